/*
 * Contract shared by pong objects: a type tag, per-frame update and render, contact handling,
 * disposal and bounding rectangle.
 */
package DraviLor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Contact;

public interface Objects {
    public void handleCollision(Contact contact);
    String getType(); void update(float deltaT);
    void render(SpriteBatch batch);
    void dispose();
    Rectangle getBounds();
}
