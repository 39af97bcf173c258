package DraviLor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * A sprite of the given size in world units that can be kept on a body.
 */
public class Renderer {
    private Texture texture;
    private Sprite sprite;

    public Renderer(String texture, Vector2 size) {
        this.texture = new Texture(texture);
        sprite = new Sprite(this.texture);
        sprite.setSize(size.x, size.y);
        sprite.setOriginCenter();
    }

    // centres the sprite on the body and turns it with it
    public void followBody(Body body) {
        Vector2 position = body.getPosition();
        sprite.setPosition(position.x - sprite.getWidth() / 2, position.y - sprite.getHeight() / 2);
        sprite.setRotation(body.getAngle() * MathUtils.radiansToDegrees);
    }

    public void render(SpriteBatch batch) {
        sprite.draw(batch);
    }

    public Sprite getSprite() {
        return sprite;
    }

    public void dispose() {
        texture.dispose();
    }
}
