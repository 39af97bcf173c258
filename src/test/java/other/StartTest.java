/*
 * Starts the game once and checks the start-up screen sequence, the skin font's glyphs and the
 * Exit button. Method order is fixed by name so that both a_ tests run before b_exitQuits closes
 * the window.
 */
package other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

import AlviTor.MainMenu;
import AlviTor.Splash;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

	@BeforeClass
	public static void start() throws Exception {
		GameDriver.start();
	}

	@Test
	public void a_startLoadsThenShowsSplashThenMenuWithItsTheme() {
		GameDriver.stepUntil(MainMenu.class);

		// The driver records every setScreen call, so the list must hold exactly these three
		// screens, in this order.
		assertEquals(Arrays.asList(LoadingScreen.class, Splash.class, MainMenu.class), GameDriver.screens);
		Music theme = GameDriver.music.get("music/MenuTheme.wav");
		verify(theme).setLooping(true);
		verify(theme).play();
	}

	@Test
	public void a_theSkinsFontHasTheMathsSigns() {
		BitmapFont font = GameDriver.call(() -> GameDriver.game.getSkin().getFont("default-font"));
		// The characters are superscript two, the multiplication sign and the division sign.
		for (char sign : "\u00b2\u00d7\u00f7".toCharArray()) {
			assertNotNull("a glyph for " + sign, font.getData().getGlyph(sign));
		}
	}

	@Test
	public void b_exitQuits() {
		GameDriver.click("Exit");
		GameDriver.step(1);

		// the game is released as the window closes
		verify(GameDriver.music.get("music/MenuTheme.wav"), timeout(10000)).dispose();
	}
}
