package DraviLor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;

/**
 * A paddle the ball bounces off. It moves only up and down, to where it is told, and answers
 * touches inside its touch area.
 */
public class Paddle implements Objects {
    protected Renderer renderComp;
    protected Physics physics;
    private Rectangle touchArea;

    public Paddle(TrialPongScreen screen, Rectangle bounds, Rectangle touchArea) {
        this.touchArea = touchArea;
        renderComp = new Renderer("pong/paddle.png", new Vector2(bounds.getWidth(), bounds.getHeight()));
        physics = new Physics(this, screen.getWorld(), bounds);
        physics.getBody().setType(BodyDef.BodyType.KinematicBody);
    }

    // moves the paddle's centre to the given height
    public void setY(float y) {
        physics.getBody().setTransform(physics.getBody().getPosition().x, y, 0);
    }

    public Rectangle getTouchArea() {
        return touchArea;
    }

    @Override
    public String getType() {
        return "Paddle";
    }

    @Override
    public void update(float deltaT) {
    }

    @Override
    public void render(SpriteBatch batch) {
        renderComp.followBody(physics.getBody());
        renderComp.render(batch);
    }

    @Override
    public void dispose() {
        renderComp.dispose();
        physics.dispose();
    }

    @Override
    public void handleCollision(Contact contact) {
    }

    @Override
    public Rectangle getBounds() {
        return renderComp.getSprite().getBoundingRectangle();
    }
}
