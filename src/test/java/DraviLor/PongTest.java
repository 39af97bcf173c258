/*
 * Checks the pong screen by reaching into its Box2D world. objects finds game objects through the
 * owner stored as fixture user data, and ball places and launches the ball before frames are
 * stepped. The tests cover scoring and serving, bouncing, paddle dragging and leaving with Escape.
 */
package DraviLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;

import AlviTor.MainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import other.GameDriver;

public class PongTest {
	private TrialPongScreen pong;

	@BeforeClass
	public static void start() throws Exception {
		GameDriver.startAtMenu();
	}

	@Before
	public void showPong() {
		GameDriver.show(() -> new TrialPongScreen());
		pong = (TrialPongScreen) GameDriver.screen();
	}

	// the objects of this type in the pong world
	private <T> List<T> objects(final Class<T> type) {
		return GameDriver.call(() -> {
			Array<Body> bodies = new Array<Body>();
			pong.getWorld().getBodies(bodies);
			List<T> found = new ArrayList<T>();
			for (Body body : bodies) {
				// Physics gives each body one fixture carrying its owner, so the owner is found at
				// index 0.
				Object owner = body.getFixtureList().get(0).getUserData();
				if (type.isInstance(owner)) found.add(type.cast(owner));
			}
			return found;
		});
	}

	private Body ball(float x, float y, float velocityX, float velocityY) {
		final Body ball = objects(Ball.class).get(0).physics.body;
		GameDriver.run(() -> {
			ball.setTransform(x, y, 0);
			ball.setLinearVelocity(velocityX, velocityY);
		});
		return ball;
	}

	@Test
	public void theBallInAGoalScoresForThatGoalsPlayerAndIsServedAgain() {
		Score right = null, left = null;
		for (Score goal : objects(Score.class)) {
			// Goals are told apart by the x of their rectangle, with a positive x meaning the
			// right-hand goal.
			if (goal.getBounds().x > 0) right = goal;
			else left = goal;
		}
		// Starting at x 45 and moving right at 50, the ball reaches the right goal within the
		// step.
		Body ball = ball(45, 0, 50, 0);
		GameDriver.step(0.05f);

		assertEquals(1, right.player.getScore());
		assertEquals(0, left.player.getScore());
		assertTrue("back in the middle", Math.abs(ball.getPosition().x) < 5 && Math.abs(ball.getPosition().y) < 5);
		// A serve keeps a speed of 50, give or take 1, in whatever direction it goes.
		assertEquals(50, ball.getLinearVelocity().len(), 1);
	}

	@Test
	public void theBallBouncesOffPaddlesAndWalls() {
		Body ball = ball(24, 12, 50, 0);
		GameDriver.step(0.1f);
		assertTrue("off the right paddle", ball.getLinearVelocity().x < 0);

		ball(10, 20, 5, 50);
		GameDriver.step(0.2f);
		assertTrue("off the top wall", ball.getLinearVelocity().y < 0);
	}

	@Test
	public void aDragMovesOnlyThePaddleInItsHalfToItsHeight() {
		Body left = null, right = null;
		for (Paddle paddle : objects(Paddle.class)) {
			if (paddle.physics.body.getPosition().x > 0) right = paddle.physics.body;
			else left = paddle.physics.body;
		}
		// 100 pixels from the top of the 800x480 window, in the right half; the game fills 800x450 of it
		GameDriver.run(() -> Gdx.input.getInputProcessor().touchDragged(700, 100, 0));

		// The touch is 480 - 100 - 15 = 365 pixels above the game's bottom edge. 365/450 of the
		// 54-unit height, less the 27 below centre, gives about 16.8.
		assertEquals((480 - 100 - 15) / 450f * 54 - 27, right.getPosition().y, 0.01f);
		// The touch is outside the left paddle's area, so it stays at its starting height of 12.
		assertEquals(12, left.getPosition().y, 0);
	}

	@Test
	public void escapeMarksTheBombDefusedAndReturnsToTheMenu() {
		GameDriver.run(() -> GameDriver.prefs().setBombDiffused(false));
		Input escape = GameDriver.input();
		// The mocked Input reports Escape as held during one step.
		doReturn(true).when(escape).isKeyPressed(Keys.ESCAPE);
		GameDriver.step(0.05f, escape);

		assertTrue(GameDriver.screen() instanceof MainMenu);
		assertTrue(GameDriver.prefs().isBombDiffused());
	}
}
