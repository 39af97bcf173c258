/*
 * A Box2D-driven pong ball. It pairs a sprite renderer with a dynamic bullet body whose fixture
 * has no friction and bounces back with extra energy. The ball is launched from the world origin
 * at 50 units of speed at one of four angles, with up to 10 degrees of random spread. A contact
 * with a "Score" object only sets a flag; the next update call acts on it and relaunches the ball.
 * Update also relaunches the ball whenever its horizontal speed falls to 0.1 or less.
 */
package DraviLor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;

public class Ball implements Objects{
    protected TrialPongScreen screen;
    protected Renderer renderComp;
    protected Physics physics;

    private boolean reset;

    public Ball(TrialPongScreen screen, Rectangle bounds) {
        this.screen = screen;
        renderComp = new Renderer("pong/ball.png", new Vector2(bounds.getWidth(), bounds.getHeight()));
        physics = new Physics(this, screen.getWorld(), bounds);

        // Bullet mode gives this fast body continuous collision detection, so it does not pass
        // through thin paddles or walls between steps.
        physics.getBody().setBullet(true);
        physics.getBody().setType(BodyDef.BodyType.DynamicBody);

        /*change the following attributes of the fixture belonging to physics component...
        * -Restitution
        * -Friction
        * -Density */
        physics.getFixture().setRestitution(1.1f);
        physics.getFixture().setFriction(0);
        physics.getFixture().setDensity(1);

        reset = false;
        // Launches the ball as soon as it is built, so it is moving from the first frame.
        reset();

    }

    // puts the ball back in the centre and launches it at a random angle
    private void reset()
    {
        // Moves the body's centre to the world origin with zero rotation; the velocity set below
        // replaces the old one.
        physics.getBody().setTransform(0,0,0);
        Vector2 newVelocity = new Vector2(50,0);

        float[] possibleAngles ={35f,125f,55f,305f};
        // The vector keeps length 50 and only changes direction. For example, picking index 0 with
        // an offset of +5 gives 40 degrees, or velocity (38.3, 32.1).
        newVelocity.rotate(possibleAngles[MathUtils.random(possibleAngles.length-1)] + MathUtils.random(-10f,10f));

        physics.getBody().setLinearVelocity(newVelocity.x,newVelocity.y);
        reset = false;
    }

    @Override
    public String getType() {
        return "Ball";
    }

    @Override
    public void update(float deltaT) {
        // A near-zero horizontal speed means the ball would only bounce vertically, so it is
        // relaunched.
        if (Math.abs(physics.getBody().getLinearVelocity().x) <= 0.1 || reset)
        {
            reset();
        }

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
        // Both fixtures must carry an Objects as user data; any other user data throws a
        // ClassCastException here.
        String typeA = ((Objects) contact.getFixtureA().getUserData()).getType();
        String typeB = ((Objects) contact.getFixtureB().getUserData()).getType();

        if (typeA.equals("Score") || typeB.equals("Score")) {
            // Only the flag is set, so the body is moved later in update rather than while the
            // contact is being handled.
            reset = true;
        }
    }

    @Override
    public Rectangle getBounds() {
        // The bounds come from the sprite, so they reflect the last followBody call in render, not
        // the body's current position.
        return renderComp.getSprite().getBoundingRectangle();
    }
}
