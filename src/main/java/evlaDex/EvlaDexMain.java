/*
 * Runs a tapping puzzle on the stage. show builds the score label, one Line per column and a touch
 * listener. render moves and draws the lines and recycles any that fall off the bottom. A touch
 * counts only on the smallest visible line. drop is where a line gets its length, column and
 * speed, and it keeps every length distinct, so the smallest is never tied. The paused flag is
 * passed to each line's update.
 */
package evlaDex;

import AlviTor.AfterTest;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.me.MscProject.MyGame;

import java.util.ArrayList;
import java.util.List;

import other.AbstractScreen;

/**
 * Puzzle one: lines of different lengths fall down the screen, one in each column. Touching the
 * smallest line on screen scores a point and sends it back to the top; 8 points pass the test.
 */
public class EvlaDexMain extends AbstractScreen {
	private static final int		columns			= 4;
	private static final int		pointsToPass	= 8;
	private static final float[]	lengths			= { 20, 40, 60, 80, 100, 120, 140, 160 };

	final List<Shape>				lines			= new ArrayList<Shape>();
	private ShapeRenderer			renderer;
	private Label					scoreLabel;
	private int						score;
	private boolean					paused;

	public EvlaDexMain(MyGame game) {
		super(game);
	}

	@Override
	public void show() {
		super.show();
		renderer = new ShapeRenderer();

		Table table = new Table(game.getSkin());
		table.setFillParent(true);
		scoreLabel = new Label("Score: 0", game.getSkin());
		table.add(scoreLabel).expand().top().right().pad(10);
		stage.addActor(table);

		// Each line is added before drop so that indexOf can find its column. Starting between a
		// third and half of the stage height puts every line on screen at once.
		for (int i = 0; i < columns; i++) {
			Line line = new Line();
			line.color = Color.WHITE;
			lines.add(line);
			drop(line, MathUtils.random(stage.getHeight() / 3, stage.getHeight() / 2));
		}

		stage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				touched(x, y);
				return true;
			}
		});
	}

	// sets a line falling from the given height in its own column, with a length no other line has
	private void drop(Shape line, float y) {
		float size;
		// At most three other lengths are taken out of eight, so each draw succeeds with
		// probability of at least 5/8.
		do {
			size = lengths[MathUtils.random(lengths.length - 1)];
		} while (lengthTaken(line, size));
		line.size = size;

		float columnWidth = stage.getWidth() / columns;
		// This centres the line in its column. On an 800-wide stage a column is 200 wide, so a
		// 60-long line at index 2 starts at 400 + 70 = 470.
		line.position.set(lines.indexOf(line) * columnWidth + (columnWidth - size) / 2, y);
		line.velocity.set(0, -MathUtils.random(40f, 90f));
		line.update(0, true);
	}

	private boolean lengthTaken(Shape line, float size) {
		for (Shape other : lines) {
			if (other != line && other.size == size) return true;
		}
		return false;
	}

	private boolean onScreen(Shape line) {
		// A line counts as visible once its middle, where it is drawn, is at or below the top of
		// the stage.
		return line.boundingBox.y + line.boundingBox.height / 2 <= stage.getHeight();
	}

	private Shape smallestOnScreen() {
		Shape smallest = null;
		for (Shape line : lines) {
			if (onScreen(line) && (smallest == null || line.size < smallest.size)) smallest = line;
		}
		return smallest;
	}

	private void touched(float x, float y) {
		for (Shape line : lines) {
			if (line.boundingBox.contains(x, y)) {
				if (line == smallestOnScreen()) {
					score++;
					scoreLabel.setText("Score: " + score);
					drop(line, stage.getHeight());
					if (score >= pointsToPass) game.setScreen(new AfterTest(game));
				}
				return;
			}
		}
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		for (Shape line : lines) {
			line.update(delta, paused);
			// a line that has left the bottom comes back at the top
			if (line.boundingBox.y + line.boundingBox.height < 0) drop(line, stage.getHeight());
			line.render(stage.getCamera(), renderer);
		}
	}

	@Override
	public void pause() {
		paused = true;
	}

	@Override
	public void resume() {
		paused = false;
	}

	@Override
	public void dispose() {
		super.dispose();
		renderer.dispose();
	}
}
