/*
 * Exercises the falling-lines puzzle, whose lines of different sizes drop down the screen. The
 * puzzle is shown afresh before each test, and its lines list is read inside GameDriver.call so
 * that reads happen on the game's thread. One test touches the largest visible line, then the
 * smallest one seven times while checking the score, and expects an eighth point to move on to
 * AfterTest. The other checks that sizes are distinct, that a pause freezes every position, and
 * that after resuming, lines that fall past the bottom come back.
 */
package evlaDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import AlviTor.AfterTest;

import com.badlogic.gdx.math.Vector2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import other.GameDriver;

public class EvlaDexMainTest {
	private EvlaDexMain puzzle;

	@BeforeClass
	public static void start() throws Exception {
		GameDriver.startAtMenu();
	}

	@Before
	public void showPuzzle() {
		GameDriver.show(() -> new EvlaDexMain(GameDriver.game));
		puzzle = (EvlaDexMain) GameDriver.screen();
	}

	private static boolean onScreen(Shape line) {
		// Uses the line's vertical midpoint; 480 is the height of the driver's window.
		float y = line.boundingBox.y + line.boundingBox.height / 2;
		return y >= 0 && y <= 480;
	}

	// the smallest, or the largest, of the lines on screen, once one has fallen into view
	private Shape line(boolean smallest) {
		// Waits for at most 200 frames of 0.05 seconds, ten seconds of game time, and returns null
		// if no line ever comes into view.
		for (int frame = 0; frame < 200; frame++) {
			Shape found = GameDriver.call(() -> {
				Shape best = null;
				for (Shape line : puzzle.lines) {
					// The comparison flips with smallest. With sizes 3 then 5 and smallest false,
					// 5 < 3 is false, which equals smallest, so 5 replaces 3; with smallest true,
					// 3 stays.
					if (onScreen(line) && (best == null || (line.size < best.size) == smallest)) best = line;
				}
				return best;
			});
			if (found != null) return found;
			GameDriver.step(0.05f);
		}
		return null;
	}

	private static void touch(Shape line) {
		assertNotNull("a line on screen", line);
		Vector2 middle = GameDriver.call(() -> line.boundingBox.getCenter(new Vector2()));
		GameDriver.touch(middle.x, middle.y);
	}

	@Test
	public void onlyTheSmallestLineScoresAndEightPointsPassTheTest() {
		// Touching the largest line leaves the score at 0.
		touch(line(false));
		assertTrue(GameDriver.texts().contains("Score: 0"));

		for (int point = 1; point <= 7; point++) {
			touch(line(true));
			assertTrue(GameDriver.texts().contains("Score: " + point));
		}
		touch(line(true));
		assertTrue(GameDriver.screen() instanceof AfterTest);
	}

	@Test
	public void linesOfDifferentLengthsFallAndComeBackAtTheTopWhileThePauseHoldsThem() {
		GameDriver.call(() -> {
			for (Shape line : puzzle.lines) {
				// A pairwise check: two entries may share a size only if they are the same object.
				for (Shape other : puzzle.lines) assertTrue(line == other || line.size != other.size);
			}
			return null;
		});
		float[] heights = new float[puzzle.lines.size()];
		for (int i = 0; i < heights.length; i++) heights[i] = puzzle.lines.get(i).position.y;

		GameDriver.run(() -> puzzle.pause());
		GameDriver.step(1);
		// The delta of 0 demands exactly the same position after a full second of paused frames.
		for (int i = 0; i < heights.length; i++) assertEquals(heights[i], puzzle.lines.get(i).position.y, 0);

		// at 40 or more a second, every line leaves the bottom within 20 seconds
		GameDriver.run(() -> puzzle.resume());
		GameDriver.step(20);
		for (Shape line : puzzle.lines) {
			// A line whose bottom edge is still at or above zero must have been put back at the
			// top instead of being left below the screen.
			assertTrue(line.boundingBox.y + line.boundingBox.height >= 0);
			assertTrue(line.velocity.y < 0);
		}
	}
}
