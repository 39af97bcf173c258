package DraviLor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Contact;

/**
 * A goal: an area the ball passes into rather than bounces off, scoring one for its player.
 */
public class Score extends Bounds {
    protected User player;

    public Score(TrialPongScreen screen, User player, Rectangle bounds) {
        super(screen, bounds);
        this.player = player;
        physics.getFixture().setSensor(true);
    }

    @Override
    public String getType() {
        return "Score";
    }

    @Override
    public void handleCollision(Contact contact) {
        player.score();
    }
}
