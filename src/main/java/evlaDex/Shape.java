/*
 * Moves a shape by its velocity and keeps a square bounding box around it; update skips the move
 * while paused but always rebuilds the box, and render draws nothing here.
 */
package evlaDex;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public abstract class Shape {
	public float size = 20;
	public Color color = Color.BLACK;
	public Vector2 position = new Vector2(0, 0);
	public Vector2 velocity = new Vector2(0, 0);
    public Rectangle boundingBox = new Rectangle();
    private static final float boundingBoxMargin = 10;

    public void update(float deltaTime, boolean paused) {
    	if(!paused)
    	{
	    	position.x += velocity.x * deltaTime;
	    	position.y += velocity.y * deltaTime;
    	}

    	// The box starts 20 left of and 10 below position, with side size + 20: size 20 at (100,
    	// 50) gives x 80, y 40, 40 by 40.
    	boundingBox.x = position.x - (boundingBoxMargin * 2);
    	boundingBox.y = position.y - boundingBoxMargin;
    	boundingBox.width = boundingBox.height = size + (boundingBoxMargin * 2);
    }
    
    public void render(Camera camera, ShapeRenderer renderer) { }

}
