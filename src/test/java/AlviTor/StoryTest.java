/*
 * Walks the story screens through GameDriver, starting each test from cleared preferences. Jack's
 * screens save their level when shown. Three right answers pass the maths test and save that it is
 * done, while two right answers offer only a retry.
 */
package AlviTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evlaDex.EvlaDexMain;
import garvoVel.GarvoVelMain;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import other.GameDriver;

public class StoryTest {

	@BeforeClass
	public static void start() throws Exception {
		GameDriver.startAtMenu();
	}

	@Before
	public void noProgress() {
		GameDriver.clearPrefs();
	}

	@Test
	public void jacksDialogueUsesTheSavedNameAndOpensPuzzleOne() {
		GameDriver.run(() -> GameDriver.prefs().setPlayerName("Ana"));
		GameDriver.show(() -> new TestAnimatedJack(GameDriver.game));
		// Showing the screen by itself saves level 1.
		assertEquals(1, GameDriver.prefs().savedLevel());

		GameDriver.click("jackChar");
		GameDriver.click("Next");
		// Steps so the dialogue text has appeared before its contents are checked.
		GameDriver.step(1.5f);
		assertTrue(GameDriver.texts().contains("So, Ana you want"));
		GameDriver.click("Next");
		GameDriver.step(1.5f);
		GameDriver.click("Begin test!");
		assertTrue(GameDriver.screen() instanceof EvlaDexMain);
	}

	// answers the five questions, the right ones first
	private void answer(int right) {
		// Answers are picked by button text, and question i uses index i of each array.
		String[] rightAnswers = { "9", "18", "288", "12", "144" };
		String[] wrongAnswers = { "1", "32", "48", "25", "112" };
		for (int question = 0; question < 5; question++) {
			// The first question is already on screen, so only the later ones need Next question.
			if (question > 0) GameDriver.click("Next question");
			GameDriver.click(question < right ? rightAnswers[question] : wrongAnswers[question]);
		}
	}

	@Test
	public void threeRightPassTheMathsTestAndJackSendsThePlayerToTheMansion() {
		GameDriver.show(() -> new AfterTest(GameDriver.game));
		assertEquals(2, GameDriver.prefs().savedLevel());
		GameDriver.click("jackChar");
		GameDriver.click("Next");
		GameDriver.step(1.5f);
		GameDriver.click("Begin test!");
		assertTrue(GameDriver.screen() instanceof GarvoVelMain);

		answer(3);
		assertTrue(GameDriver.texts().contains("You Scored 3 points"));
		GameDriver.click("Continue");
		assertTrue(GameDriver.screen() instanceof AfterTest);
		// The pass is recorded here, and Jack's dialogue then offers the way to the mansion.
		assertTrue(GameDriver.prefs().isMathsDone());

		GameDriver.click("jackChar");
		GameDriver.click("Next");
		GameDriver.step(1.5f);
		GameDriver.click("To the Mansion!");
		assertTrue(GameDriver.screen() instanceof mansionGate);
	}

	@Test
	public void twoRightOfferARetry() {
		GameDriver.show(() -> new GarvoVelMain(GameDriver.game));
		answer(2);
		assertTrue(GameDriver.texts().contains("you only scored : 2 points"));
		// With only two right, no Continue button is shown.
		assertTrue(GameDriver.buttons("Continue").isEmpty());

		GameDriver.click("Retry");
		assertTrue(GameDriver.screen() instanceof GarvoVelMain);
		assertTrue(!GameDriver.prefs().isMathsDone());
	}
}
