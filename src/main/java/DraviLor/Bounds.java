/*
 * Places an unmoving box body over the given rectangle in the screen's physics world. It draws
 * nothing, ignores contacts and does no per-frame work, so the physics engine alone makes the ball
 * bounce off it.
 */
package DraviLor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Contact;

/**
 * An unseen wall the ball bounces off.
 */
public class Bounds implements Objects {
    /**
     * Protected so that Score can turn this body's fixture into a sensor.
     */
    protected Physics physics;
    private Rectangle bounds;

    public Bounds(TrialPongScreen screen, Rectangle bounds) {
        this.bounds = bounds;
        physics = new Physics(this, screen.getWorld(), bounds);
    }

    @Override
    public String getType() {
        return "Bounds";
    }

    @Override
    public void update(float deltaT) {
    }

    @Override
    public void render(SpriteBatch batch) {
    }

    @Override
    public void dispose() {
        physics.dispose();
    }

    @Override
    public void handleCollision(Contact contact) {
    }

    @Override
    public Rectangle getBounds() {
        return bounds;
    }
}
