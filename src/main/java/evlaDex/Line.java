package evlaDex;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

/**
 * A level line of length size, drawn across the middle of its bounding box.
 */
public class Line extends Shape {
	private static final float thickness = 4;

	@Override
	public void render(Camera camera, ShapeRenderer renderer) {
		float x = boundingBox.x + (boundingBox.width - size) / 2;
		float y = boundingBox.y + boundingBox.height / 2;

		renderer.setProjectionMatrix(camera.combined);
		renderer.begin(ShapeType.Filled);
		renderer.setColor(color);
		renderer.rectLine(x, y, x + size, y, thickness);
		renderer.end();
	}
}
