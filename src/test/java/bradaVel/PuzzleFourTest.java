/*
 * Drives puzzle four through the shared game driver: the game is started at the main menu once for
 * the class, and saved progress is wiped before each test. Each test then shows screens, clicks
 * buttons by their text or skin style, and steps frames so that screen changes can play out. The
 * door test checks that the right-hand door stays locked until BradaVel is marked done, and that
 * the other door then turns the player away. The quiz tests answer all sixteen true-or-false
 * questions with a chosen number wrong and check the pass mark and the offer to retry.
 */
package bradaVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.verify;

import AlviTor.afterZalveVio;
import AlviTor.theGhostAppears;

import com.badlogic.gdx.Input;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import other.GameDriver;

public class PuzzleFourTest {
	// true where "true" is the right answer, question by question
	private static final boolean[] truth = { true, true, false, false, true, true, true, false, false, true, false,
			false, true, false, true, true };

	@BeforeClass
	public static void start() throws Exception {
		GameDriver.startAtMenu();
	}

	@Before
	public void noProgress() {
		// All tests share one running game, so without this a done flag set in one test would
		// still be set in the next.
		GameDriver.clearPrefs();
	}

	private static void openTheDoors() {
		GameDriver.show(() -> new afterZalveVio(GameDriver.game));
		// Showing this screen is itself what records level 9, so the check is made before any
		// click.
		assertEquals(9, GameDriver.prefs().savedLevel());
		GameDriver.click("huwButton");
		// Steps about twelve frames of 0.05 seconds so the transition started by the click
		// finishes before the door buttons are looked up.
		GameDriver.step(0.6f);
	}

	@Test
	public void theLeftDoorOpensPuzzleFourUntilItIsDoneAndOnlyThenTheRightDoorOpens() {
		openTheDoors();
		// Doors are found in draw order: index 0 leads into the puzzle and index 1 to the ghost
		// scene.
		GameDriver.click(GameDriver.buttons("fade").get(1));
		verify(GameDriver.sounds.get("sounds/lockedDoor.wav")).play(0.5f);
		assertTrue(GameDriver.texts().contains("Try the other door first!"));
		GameDriver.click(GameDriver.buttons("fade").get(0));
		assertTrue(GameDriver.screen() instanceof BradaVelMain);

		// Preferences belong to the game, so the flag is set on the game's thread.
		GameDriver.run(() -> GameDriver.prefs().setBradaVelDone(true));
		openTheDoors();
		GameDriver.click(GameDriver.buttons("fade").get(0));
		assertTrue(GameDriver.texts().contains("You've done that puzzle holmes!"));
		GameDriver.click(GameDriver.buttons("fade").get(1));
		assertTrue(GameDriver.screen() instanceof theGhostAppears);
	}

	private static void talkToGeth(String last) {
		GameDriver.show(() -> new BradaVelMain(GameDriver.game));
		GameDriver.click("gethButton");
		GameDriver.step(0.6f);
		GameDriver.click("Next");
		GameDriver.step(0.6f);
		GameDriver.click("Next");
		GameDriver.step(0.6f);
		GameDriver.click(last);
		GameDriver.step(2.5f);
	}

	// answers the sixteen questions, the first ones wrong, closing each feedback window with a touch
	private static void answer(int wrong) {
		Input touching = GameDriver.input();
		// With isTouched stubbed, every poll during the stepped frame reports a touch, which
		// closes the feedback window after each answer.
		doReturn(true).when(touching).isTouched();
		for (int question = 0; question < 16; question++) {
			// With wrong = 6, questions 0 to 5 are answered wrong and 6 to 15 right. For question
			// 2, whose truth is false and which should be answered wrong, right is false, so the
			// test clicks "true".
			boolean right = question >= wrong;
			GameDriver.click(truth[question] == right ? "true" : "false");
			GameDriver.step(0.05f, touching);
		}
	}

	@Test
	public void tenRightMarkPuzzleFourDoneAndGethSendsThePlayerBack() {
		talkToGeth("Begin!");
		assertTrue(GameDriver.screen() instanceof TrueOrFalse);
		assertEquals(11, GameDriver.prefs().savedLevel());

		// Six wrong leaves ten right, the score that passes.
		answer(6);
		assertTrue(GameDriver.texts().contains("You scored :10points!"));
		assertTrue(GameDriver.prefs().isBradaVelDone());
		GameDriver.click("Continue!");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof BradaVelMain);

		// Once the puzzle is done, Geth's last button reads "Continue" and returns to the hallway
		// screen.
		talkToGeth("Continue");
		assertTrue(GameDriver.screen() instanceof afterZalveVio);
	}

	@Test
	public void nineRightOfferToStartAgain() {
		GameDriver.show(() -> new TrueOrFalse(GameDriver.game));
		// Seven wrong leaves nine right, one short of passing, so the done flag stays unset.
		answer(7);
		assertTrue(GameDriver.texts().contains("you only scored 9 points"));
		assertTrue(!GameDriver.prefs().isBradaVelDone());

		GameDriver.click("Start again");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof TrueOrFalse);
	}
}
