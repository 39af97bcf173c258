package DraviLor;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

/**
 * Moves a paddle to the height of a touch or drag inside that paddle's touch area.
 */
public class PaddleInput extends InputAdapter {
    private TrialPongScreen screen;
    private Camera camera;
    private Array<Paddle> paddles = new Array<Paddle>();

    public PaddleInput(TrialPongScreen screen, Camera camera) {
        this.screen = screen;
        this.camera = camera;
    }

    public void addPaddle(Paddle paddle) {
        paddles.add(paddle);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return touchDragged(screenX, screenY, pointer);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // screen pixels to world units, through the part of the window the game is drawn in
        Vector3 touch = camera.unproject(new Vector3(screenX, screenY, 0),
                screen.viewport.x, screen.viewport.y, screen.viewport.width, screen.viewport.height);
        boolean moved = false;
        for (Paddle paddle : paddles) {
            if (paddle.getTouchArea().contains(touch.x, touch.y)) {
                paddle.setY(touch.y);
                moved = true;
            }
        }
        return moved;
    }
}
