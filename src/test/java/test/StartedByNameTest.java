/*
 * Each test starts a fresh game with a screen's class name as the first-screen argument, waits
 * until that screen is shown, and then checks its navigation or its questions. Every start exits
 * the previous game and uses a new preferences folder, so the tests share no saved progress.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import AlviTor.MainMenu;
import AlviTor.gameRoom;
import DraviLor.TestRoom;
import DraviLor.TrialPongScreen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.util.Arrays;

import org.junit.Test;

import other.GameDriver;
import other.LoadingScreen;

/**
 * The screens the story does not reach, each started by its name as the launcher's argument.
 */
public class StartedByNameTest {

	@Test
	public void testRoomsDoorOpensThePongGame() throws Exception {
		GameDriver.start("DraviLor.TestRoom");
		GameDriver.stepUntil(TestRoom.class);
		// Starting by name skips the splash and the menu, leaving only the loading screen before
		// the named one.
		assertEquals(Arrays.asList(LoadingScreen.class, TestRoom.class), GameDriver.screens);

		GameDriver.click("fade");
		// Waits 2.5 seconds for the door's transition to reach the pong game.
		GameDriver.step(2.5f);
		assertTrue(GameDriver.screen() instanceof TrialPongScreen);
	}

	@Test
	public void gameRoomLeadsToThePongGameAndBackToTheMenu() throws Exception {
		GameDriver.start("AlviTor.gameRoom");
		GameDriver.stepUntil(gameRoom.class);

		GameDriver.click("fade");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof TrialPongScreen);

		// The pong game is left by showing gameRoom again, so that its other arrow can be tested.
		GameDriver.show(() -> new gameRoom(GameDriver.game));
		GameDriver.click("arrowleft");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof MainMenu);
	}

	@Test
	public void dynamicMathsBringsANewQuestionForTheRightAnswerAndForAWrongOne() throws Exception {
		GameDriver.start("test.DynamicMaths");
		GameDriver.stepUntil(DynamicMaths.class);

		Screen first = GameDriver.screen();
		// Clicks the button whose text is the screen's answer; the right answer replaces the
		// screen with a new DynamicMaths.
		GameDriver.click("" + ((DynamicMaths) first).answer);
		Screen second = GameDriver.screen();
		assertTrue(second instanceof DynamicMaths);
		assertNotSame(first, second);
		// The score label is drawn first, so the text begins with it.
		assertTrue(GameDriver.texts(), GameDriver.texts().startsWith("Score: 1\n"));

		String answer = "" + ((DynamicMaths) second).answer;
		// Clicks the first "small" button whose text is not the answer, giving one wrong answer.
		for (Button button : GameDriver.buttons("small")) {
			if (!((TextButton) button).getText().toString().equals(answer)) {
				GameDriver.click(button);
				break;
			}
		}
		assertTrue(GameDriver.screen() instanceof DynamicMaths);
		assertNotSame(second, GameDriver.screen());
		// A wrong answer also brings a new question, but the score stays at 1.
		assertTrue(GameDriver.texts(), GameDriver.texts().startsWith("Score: 1\n"));
	}

	@Test
	public void refreshBringsNewQuestions() throws Exception {
		GameDriver.start("test.RandomMathQuestionGenerator");
		GameDriver.stepUntil(RandomMathQuestionGenerator.class);
		Screen first = GameDriver.screen();
		// The first label must be a number followed by one or more operator-and-number pairs, then
		// a newline; (?s) lets the trailing .* run across the remaining lines.
		assertTrue(GameDriver.texts(), GameDriver.texts().matches("(?s)\\d+( [-+\u00d7\u00f7] \\d+)+\n.*"));

		GameDriver.click("Refresh");
		assertTrue(GameDriver.screen() instanceof RandomMathQuestionGenerator);
		assertNotSame(first, GameDriver.screen());

		// two to four values, each but the last followed by an operator
		for (int i = 0; i < 100; i++) {
			// Each of the 100 rounds asks the first screen for its question list, and each printed
			// question must match; "12 × 3 - 4", for example, is one value plus two pairs.
			for (Question question : ((RandomMathQuestionGenerator) first).getGeneratedRandomQuestions()) {
				assertTrue("" + question, ("" + question).matches("\\d+( [-+\u00d7\u00f7] \\d+){1,3}"));
			}
		}
	}
}
