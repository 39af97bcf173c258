/*
 * Drives the game through GameDriver to check the main menu. Each test starts from cleared
 * preferences and a fresh MainMenu, clicks buttons by their text and steps frames so screen
 * changes can happen. It then checks the current screen and the saved preferences. The tests cover
 * a new game with and without a save, Continue from every saved level, and name entry.
 */
package AlviTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;

import bradaVel.BradaVelMain;
import bradaVel.TrueOrFalse;
import garteDex.bombDiffuse;
import garteDex.bookcaseCloseUp;
import garteDex.deskRoom;
import garteDex.garteDexMain;
import garteDex.lockedDoor;
import garteDex.padlockScreen;
import garteDex.puzz5DeskClose;
import zalveVio.DeskCloseUp;
import zalveVio.RightRoom;
import zalveVio.ZalveVioDoor;
import zalveVio.ZalveVioMain;
import zalveVio.breakCode;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import other.GameDriver;

public class MenuTest {

	@BeforeClass
	public static void start() throws Exception {
		// The game is started once for the class, and each test then swaps screens instead of
		// restarting it.
		GameDriver.startAtMenu();
	}

	@Before
	public void freshMenu() {
		GameDriver.clearPrefs();
		GameDriver.show(() -> new MainMenu(GameDriver.game));
	}

	@Test
	public void newGameWithoutASaveOpensNameEntryAndBackReturns() {
		assertTrue("Continue is hidden", GameDriver.buttons("Continue").isEmpty());

		GameDriver.click("New Game");
		// Steps 0.6 seconds so the screen change has time to happen before the check.
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof CharacterCreation);

		GameDriver.click("back");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof MainMenu);
	}

	@Test
	public void newGameOverASaveWarnsAndOnlyYesErasesProgress() {
		GameDriver.run(() -> {
			GameDriver.prefs().setLevel(5);
			GameDriver.prefs().setMathsDone(true);
			GameDriver.prefs().setVolume(0.8f);
		});
		// The menu is shown again after saving, so it is built with the new save in place.
		GameDriver.show(() -> new MainMenu(GameDriver.game));

		GameDriver.click("New Game");
		GameDriver.step(0.6f);
		GameDriver.click("No");
		assertTrue(GameDriver.screen() instanceof MainMenu);
		// Answering No must leave both the menu and the saved level 5 untouched.
		assertEquals(5, GameDriver.prefs().savedLevel());

		GameDriver.click("New Game");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof warningScreen);
		GameDriver.click("Yes");
		assertTrue(GameDriver.screen() instanceof CharacterCreation);
		assertEquals(0, GameDriver.prefs().savedLevel());
		assertTrue(!GameDriver.prefs().isMathsDone());
		// settings are not progress
		assertEquals(0.8f, GameDriver.prefs().getVolume(), 0);
	}

	@Test
	public void continueReopensTheScreenOfTheSavedLevelWhichRecordsItAgain() {
		// screens[level - 1] is the screen expected for a saved level, so level 1 opens
		// TestAnimatedJack and level 18 opens padlockScreen.
		Class<?>[] screens = { TestAnimatedJack.class, AfterTest.class, mansionGate.class, ZalveVioMain.class,
				DeskCloseUp.class, RightRoom.class, ZalveVioDoor.class, breakCode.class, afterZalveVio.class,
				BradaVelMain.class, TrueOrFalse.class, garteDexMain.class, bombDiffuse.class, deskRoom.class,
				bookcaseCloseUp.class, puzz5DeskClose.class, lockedDoor.class, padlockScreen.class };
		for (int level = 1; level <= 18; level++) {
			final int saved = level;
			GameDriver.run(() -> {
				GameDriver.prefs().setLevel(saved);
				GameDriver.prefs().setCountdown(5);
			});
			GameDriver.show(() -> new MainMenu(GameDriver.game));

			GameDriver.click("Continue");
			GameDriver.step(0.6f);
			assertEquals(screens[level - 1], GameDriver.screen().getClass());
			// Opening that screen records its level again, so the saved level is the same after
			// Continue.
			assertEquals(level, GameDriver.prefs().savedLevel());
		}
	}

	@Test
	public void nameEntrySavesTheTypedNameAndATouchGoesOnFromTheIntro() {
		GameDriver.show(() -> new CharacterCreation(GameDriver.game));
		GameDriver.click(GameDriver.actors(TextField.class).get(0));
		// The backspaces clear the field's existing text before the name is typed.
		GameDriver.type("\b\b\b\b\b\b\bAna");

		GameDriver.click("Start");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof introScreen);
		assertEquals("Ana", GameDriver.prefs().currentPlayerName());

		GameDriver.step(0.5f);
		assertTrue("no touch, no change", GameDriver.screen() instanceof introScreen);
		Input touching = GameDriver.input();
		// A mocked Input reports a touch for one short step, and the intro then moves on.
		doReturn(true).when(touching).isTouched();
		GameDriver.step(0.05f, touching);
		GameDriver.step(1.5f);
		assertTrue(GameDriver.screen() instanceof TestAnimatedJack);
	}
}
