package other;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.me.MscProject.MyGame;

/**
 * The base of every screen: a stage that takes the input, is acted and drawn each frame, and is
 * released a frame after the screen is left (screens are often left from inside their own stage's
 * actions, which still draw that frame).
 */
public abstract class AbstractScreen extends InputAdapter implements Screen
{
	protected final MyGame	game;
	protected final Stage	stage;

	public AbstractScreen(MyGame game)
	{
		this.game = game;
		this.stage = new Stage();
	}

	@Override
	public void show()
	{
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.getViewport().apply();
		stage.draw();
	}

	@Override
	public void resize(int width, int height)
	{
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void hide()
	{
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				dispose();
			}
		});
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void dispose()
	{
		stage.dispose();
	}
}
