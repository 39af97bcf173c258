/*
 * Plays the final puzzle from hallway progress: before each test, preferences are wiped and then
 * set to level 9 with puzzle four and the maths puzzle done. The first test walks from the ghost
 * scene into the bomb room, defuses the bomb, tours the rooms, and opens the padlock, ending at
 * the credits and then the menu. The second sets the countdown to one so that the next move
 * explodes the bomb, then checks what progress the game-over screen resets and what it keeps.
 */
package garteDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import AlviTor.MainMenu;
import AlviTor.creditsScreen;
import AlviTor.gameOver;
import AlviTor.theGhostAppears;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import other.GameDriver;

public class PuzzleFiveTest {

	@BeforeClass
	public static void start() throws Exception {
		GameDriver.startAtMenu();
	}

	@Before
	public void fromTheHallway() {
		GameDriver.clearPrefs();
		GameDriver.run(() -> {
			GameDriver.prefs().setLevel(9);
			GameDriver.prefs().setBradaVelDone(true);
			GameDriver.prefs().setMathsDone(true);
		});
	}

	@Test
	public void defusingTheBombThenOpeningThePadlockRollsTheCredits() {
		GameDriver.show(() -> new theGhostAppears(GameDriver.game));
		GameDriver.click("Next");
		GameDriver.step(1.5f);
		GameDriver.click("Begin!");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof garteDexMain);
		// A fresh bomb room shows ten moves left.
		assertTrue(GameDriver.texts().contains("Countdown to bomb: 10"));
		assertTrue(GameDriver.music.containsKey("music/BombTheme.wav"));

		// the bomb: a move costs one, then green and yellow in, red, blue and purple out
		GameDriver.click(GameDriver.buttons("fade").get(0));
		assertTrue(GameDriver.screen() instanceof bombDiffuse);
		// Entering the bomb screen is itself a move, taking the countdown from 10 to 9.
		assertEquals(9, GameDriver.prefs().getCountdown());
		GameDriver.click("red");
		GameDriver.click("blue");
		// Cutting red and blue alone does not defuse; purple completes the set.
		assertFalse(GameDriver.prefs().isBombDiffused());
		GameDriver.click("purple");
		assertTrue(GameDriver.prefs().isBombDiffused());
		verify(GameDriver.sounds.get("sounds/BombDefuse.wav")).play(0.5f);
		// No click is needed here: the defuse screen returns to the bomb room by itself within 4.5
		// seconds.
		GameDriver.step(4.5f);
		assertTrue(GameDriver.screen() instanceof garteDexMain);
		assertFalse(GameDriver.texts().contains("Countdown"));

		// once defused, moves no longer count down
		GameDriver.click(GameDriver.buttons("fade").get(1));
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof deskRoom);
		// The trip to the desk room leaves the countdown at 9.
		assertEquals(9, GameDriver.prefs().getCountdown());
		GameDriver.click(GameDriver.buttons("fade").get(0));
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof bookcaseCloseUp);
		GameDriver.click("arrowleft");
		GameDriver.click(GameDriver.buttons("fade").get(1));
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof puzz5DeskClose);
		GameDriver.click("arrowleft");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof deskRoom);
		GameDriver.click("arrowright");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof lockedDoor);
		GameDriver.click("fade");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof padlockScreen);

		// Dials are in draw order; each one is clicked as many times as its code entry, for
		// example the first dial eight times and the second nine.
		List<Button> dials = GameDriver.buttons("fade");
		int[] code = { 8, 9, 1, 4, 4 };
		for (int dial = 0; dial < 5; dial++) {
			for (int i = 0; i < code[dial]; i++) GameDriver.click(dials.get(dial));
		}
		// Waits 5.5 seconds for the padlock screen to hand over to the credits, then 19 seconds
		// for the credits to return to the menu.
		GameDriver.step(5.5f);
		assertTrue(GameDriver.screen() instanceof creditsScreen);
		GameDriver.step(19f);
		assertTrue(GameDriver.screen() instanceof MainMenu);
	}

	@Test
	public void theLastMoveWithTheBombLiveExplodesItAndTheGameStartsAgainInTheHallway() {
		GameDriver.run(() -> {
			// Level 12 with one move left means the very next move uses up the countdown.
			GameDriver.prefs().setLevel(12);
			GameDriver.prefs().setCountdown(1);
		});
		GameDriver.show(() -> new garteDexMain(GameDriver.game));
		GameDriver.click(GameDriver.buttons("fade").get(1));
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof explodeGameOver);
		// The move brings the countdown to 0, which shows the explosion screen.
		assertEquals(0, GameDriver.prefs().getCountdown());

		GameDriver.step(3.5f);
		assertTrue(GameDriver.screen() instanceof gameOver);
		// The game-over screen puts progress back to level 9, keeps puzzle four done, and clears
		// the maths puzzle.
		assertEquals(9, GameDriver.prefs().savedLevel());
		assertTrue("puzzle four stays done", GameDriver.prefs().isBradaVelDone());
		assertFalse(GameDriver.prefs().isMathsDone());
		GameDriver.step(4.5f);
		assertTrue(GameDriver.screen() instanceof MainMenu);
	}
}
