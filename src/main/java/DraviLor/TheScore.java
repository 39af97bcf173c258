/*
 * Draws one User's current score as text inside a fixed rectangle of the world. It takes no part
 * in physics, and it reads the score afresh on each render, so changes show without it being told.
 */
package DraviLor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Contact;

/**
 * Shows one player's score inside its rectangle.
 */
public class TheScore implements Objects {
    private Rectangle bounds;
    private User player;
    private BitmapFont font;

    public TheScore(TrialPongScreen screen, Rectangle bounds, User player) {
        this.bounds = bounds;
        this.player = player;
        // the font's line fills the rectangle's height in world units
        font = new BitmapFont();
        font.setUseIntegerPositions(false);
        // The scale is the rectangle's height over the unscaled line height. For example, a 3-unit
        // rectangle and a 15-unit line give a scale of 0.2.
        font.getData().setScale(bounds.height / font.getLineHeight());
    }

    @Override
    public String getType() {
        return "TheScore";
    }

    @Override
    public void update(float deltaT) {
    }

    @Override
    public void render(SpriteBatch batch) {
        // BitmapFont draws downward from the given y, so the rectangle's top edge is passed.
        font.draw(batch, "" + player.getScore(), bounds.x, bounds.y + bounds.height);
    }

    @Override
    public void dispose() {
        font.dispose();
    }

    @Override
    public void handleCollision(Contact contact) {
    }

    @Override
    public Rectangle getBounds() {
        return bounds;
    }
}
