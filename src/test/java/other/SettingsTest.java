/*
 * Starts its own game with saved preferences of music off and volume 0.3. It then checks that
 * these apply at the menu, and that each change on the settings screen is stored and takes effect
 * at once: the music box, the sound box and the volume slider. Because it calls GameDriver.start
 * with its own Properties, any game left running by an earlier class is exited and a new one is
 * launched.
 */
package other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import AlviTor.FinalSettings;
import AlviTor.MainMenu;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;

import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class SettingsTest {

	@Test
	public void savedSettingsApplyAtStartAndEachChangeIsSavedAndAppliedAtOnce() throws Exception {
		Properties saved = new Properties();
		saved.setProperty("music.enabled", "false");
		saved.setProperty("volume", "0.3");
		GameDriver.start(saved);
		GameDriver.stepUntil(MainMenu.class);
		// An empty map means the menu theme was never even loaded.
		assertTrue("no music while it is off", GameDriver.music.isEmpty());

		GameDriver.click("Settings");
		Sound confirm = GameDriver.sounds.get("sounds/Confirm.wav");
		// The confirm sound plays at the saved volume of 0.3, not a default.
		verify(confirm).play(0.3f);
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof FinalSettings);
		// The volume 0.3 is shown as a percentage.
		assertTrue(GameDriver.texts().contains("30%"));

		List<CheckBox> boxes = GameDriver.actors(CheckBox.class);
		// The first box is music: ticking it loads the menu theme, sets it to 0.3 and plays it,
		// and the click plays a second confirm sound.
		GameDriver.click(boxes.get(0));
		assertTrue(GameDriver.prefs().isMusicEnabled());
		Music theme = GameDriver.music.get("music/MenuTheme.wav");
		verify(theme).setVolume(0.3f);
		verify(theme).play();
		verify(confirm, times(2)).play(0.3f);

		// sound effects off: the confirm sound of this change and later ones are not played
		GameDriver.click(boxes.get(1));
		assertTrue(!GameDriver.prefs().isSoundEnabled());

		// the slider's knob at 70% of its track
		final Slider slider = GameDriver.actors(Slider.class).get(0);
		// Assumes an 8-pixel margin at each end of the track, so the knob travels width minus 16.
		// For a width of 216, the touch lands 8 + 0.7 × 200 = 148 pixels from the slider's left
		// edge.
		GameDriver.touch(slider.getX() + 8 + 0.7f * (slider.getWidth() - 16), slider.getY() + slider.getHeight() / 2);
		assertEquals(0.7f, GameDriver.prefs().getVolume(), 0.001f);
		verify(theme, atLeastOnce()).setVolume(0.7f);
		assertTrue(GameDriver.texts().contains("70%"));

		GameDriver.click("Back");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof MainMenu);
		// Still two confirm sounds in all, so neither the slider touch nor Back played one after
		// sound was switched off.
		verify(confirm, times(2)).play(anyFloat());
	}
}
