package DraviLor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

/**
 * A Box2D body with one box fixture over the given bounds (x and y are the lower-left corner). The
 * fixture carries its owner, so collisions can be handed back to it.
 */
public class Physics {
    public Body body;
    private Fixture fixture;

    public Physics(Objects owner, World world, Rectangle bounds) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
        body = world.createBody(bodyDef);

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(bounds.width / 2, bounds.height / 2);
        fixture = body.createFixture(shape, 0);
        fixture.setUserData(owner);
        shape.dispose();
    }

    public Body getBody() {
        return body;
    }

    public Fixture getFixture() {
        return fixture;
    }

    public void dispose() {
        body.getWorld().destroyBody(body);
    }
}
