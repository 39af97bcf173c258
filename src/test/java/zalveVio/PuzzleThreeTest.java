/*
 * Plays puzzle three from the mansion gate to the code lock. The first test sets level 2 and
 * checks that the gate saves level 3 and the main room level 4. It then opens and closes the
 * desk's book, visits the right-hand room and the door, turns the three dials up four, seven and
 * one times, and presses the red button. The second shows the lock directly, turns the last dial
 * down once instead, and expects the error sound with the lock still shown afterwards.
 */
package zalveVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.verify;

import AlviTor.afterZalveVio;
import AlviTor.mansionGate;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import other.GameDriver;

public class PuzzleThreeTest {

	@BeforeClass
	public static void start() throws Exception {
		GameDriver.startAtMenu();
	}

	private static void clickTimes(Button button, int times) {
		for (int i = 0; i < times; i++) GameDriver.click(button);
	}

	@Test
	public void fromTheGateThroughTheRoomsToTheCodeLock() {
		GameDriver.run(() -> GameDriver.prefs().setLevel(2));
		GameDriver.show(() -> new mansionGate(GameDriver.game));
		// Showing the gate screen records level 3 before anything is clicked.
		assertEquals(3, GameDriver.prefs().savedLevel());
		GameDriver.click("fade");
		GameDriver.step(2.5f);
		assertTrue(GameDriver.screen() instanceof ZalveVioMain);
		assertTrue("the trapped intro", GameDriver.texts().contains("The door slams shut"));
		assertEquals(4, GameDriver.prefs().savedLevel());

		// the desk and its book
		GameDriver.click("zoomin");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof DeskCloseUp);
		assertTrue(GameDriver.actors(Window.class).isEmpty());
		GameDriver.click("fade");
		// Clicking the book opens exactly one window.
		assertEquals(1, GameDriver.actors(Window.class).size());
		Input touching = GameDriver.input();
		doReturn(true).when(touching).isTouched();
		// One frame with a reported touch is enough for the window to close.
		GameDriver.step(0.05f, touching);
		assertTrue("a touch puts the book away", GameDriver.actors(Window.class).isEmpty());
		GameDriver.click("arrowleft");
		GameDriver.step(0.6f);
		// Coming back to the main room does not show the trapped intro again.
		assertFalse("the intro plays once", GameDriver.texts().contains("The door slams shut"));

		GameDriver.click("arrowright");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof RightRoom);
		GameDriver.click("arrowleft");
		GameDriver.step(0.6f);

		GameDriver.click("fade");
		GameDriver.step(0.6f);
		assertTrue(GameDriver.screen() instanceof ZalveVioDoor);
		GameDriver.click("fade");
		// No step is needed: the door's click switches to the lock at once.
		assertTrue(GameDriver.screen() instanceof breakCode);

		List<Button> up = GameDriver.buttons("arrowup");
		clickTimes(up.get(0), 4);
		clickTimes(up.get(1), 7);
		clickTimes(up.get(2), 1);
		GameDriver.click("redbutton");
		// Waits 3.5 seconds for the lock to open and move on to the hallway screen.
		GameDriver.step(3.5f);
		assertTrue(GameDriver.screen() instanceof afterZalveVio);
	}

	@Test
	public void anyOtherCodePlaysTheErrorSoundAndTheDoorStaysShut() {
		GameDriver.show(() -> new breakCode(GameDriver.game));
		List<Button> up = GameDriver.buttons("arrowup");
		List<Button> down = GameDriver.buttons("arrowdown");
		clickTimes(up.get(0), 4);
		clickTimes(up.get(1), 7);
		// Turning the third dial down instead of up makes the code differ only in its last dial.
		clickTimes(down.get(2), 1);
		GameDriver.click("redbutton");
		verify(GameDriver.sounds.get("sounds/error.wav")).play(0.5f);

		GameDriver.step(3.5f);
		// After the same 3.5-second wait that opens the door for the right code, the lock is still
		// shown.
		assertTrue(GameDriver.screen() instanceof breakCode);
	}
}
