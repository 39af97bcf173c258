package DraviLor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Contact;

/**
 * A goal: the ball passing into it scores one for its player.
 */
public class Score implements Objects {
    protected TrialPongScreen screen;
    protected Physics physics;
    protected User player;
    private Rectangle bounds;

    public Score(TrialPongScreen screen, User player, Rectangle bounds) {
        this.screen = screen;
        this.player = player;
        this.bounds = bounds;
        physics = new Physics(this, screen.getWorld(), bounds);
        physics.getFixture().setSensor(true);
    }

    @Override
    public String getType() {
        return "Score";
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
        player.score();
    }

    @Override
    public Rectangle getBounds() {
        return bounds;
    }
}
