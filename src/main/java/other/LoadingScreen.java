package other;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.me.MscProject.MyGame;

public class LoadingScreen extends AbstractScreen
{
	private float		startX, endX;			//startX is where the hidden bar starts, endX is how far it will move
	private float		percent;

	private Actor		loadingBar;				//the animated loading bar
	private Image		loadingHidden;			//the original render of loading bar 
	private Image		loadingFrame;			//defines the width and height of the bar
	private Image		loadingBg;				//defines the places value of the loading bar
	private Image		screenBg;				//background with actual loading

	public LoadingScreen(MyGame game)
	{
		super(game);
	}

	@Override
	public void show()
	{
		super.show();

		//load the images for the loading screen, this dont need to wait if the asset manager as the image it needs
		//during loading screen, images with different filtering
		game.manager.load("loading/loading.pack", TextureAtlas.class);
		// This blocks until every queued asset is loaded, so the atlas regions below can be used
		// at once.
		game.manager.finishLoading();

		// get our textureAtlas from the manager
		TextureAtlas atlas = game.manager.get("loading/loading.pack", TextureAtlas.class);

		// add the loading bar images
		loadingFrame = new Image(atlas.findRegion("loadingframe"));

		loadingHidden = new Image(atlas.findRegion("loadingBackground"));

		loadingBg = new Image(atlas.findRegion("loadingBackground"));
		
		//load user interface
		screenBg = new Image(atlas.findRegion("screenbg"));
		screenBg.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(screenBg);

		// gone for a very simple loading for the rectangle being rendered
		Animation<TextureRegion> animation = new Animation<TextureRegion>(0.05f, atlas.findRegions("loadanimation"));
		// Frames change every 0.05 seconds and loop in reverse.
		animation.setPlayMode(Animation.PlayMode.LOOP_REVERSED);
		loadingBar = new LoadingBar(animation);

		// add all the actors to the stage
		stage.addActor(screenBg);
		stage.addActor(loadingBar);
		stage.addActor(loadingBg);
		stage.addActor(loadingHidden);

		stage.addActor(loadingFrame);

		// load the rest of the assets needed for the game, explosion atlas for later
		game.manager.load("explosion/explosion.pack", TextureAtlas.class);
		game.manager.load("ui/atlas.pack", TextureAtlas.class);
		game.manager.load("data/screenAtlas.pack", TextureAtlas.class);//load the gameplay screen here

	}

	@Override
	public void resize(int width, int height)
	{
		// place the loaderframe in the middle of the screen
		loadingFrame.setX((stage.getWidth() - loadingFrame.getWidth()) / 2);
		// Dividing by 6 puts the frame low on the screen. For example, a stage 480 high with a
		// frame 60 high gives y = 70.
		loadingFrame.setY((stage.getHeight() - loadingFrame.getHeight()) / 6);

		// place the loading bar to the bottom taking x and y
		loadingBar.setX(loadingFrame.getX() + 15);
		loadingBar.setY(loadingFrame.getY() + 5);

		//place the hidden loading bar as large
		loadingHidden.setX(loadingBar.getX() + 35);
		loadingHidden.setY(loadingBar.getY() - 3);

		//this starts at background of hidden code, ends with much of size as starting position of loading
		startX = loadingHidden.getX();
		// endX is a distance, not a position: loadingHidden moves from startX to startX + 440 as
		// percent goes from 0 to 1.
		endX = 440;

		//make size of bar at start of loading and propagated down at x and y, change these for the placements
		loadingBg.setSize(450, 50);
		loadingBg.setX(loadingHidden.getX() + 30);
		loadingBg.setY(loadingHidden.getY() + 3);
	}

	@Override
	public void render(float delta)
	{
		//clears the screen with black
		Gdx.gl.glClearColor(0, 0, 0, 1);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// keep loading; move on once the screen atlas has been loaded
		if (game.manager.update() && game.manager.isLoaded("data/screenAtlas.pack"))
		{
			// move on to the splash screen, or the screen named at the start
			game.setScreen(game.firstScreen());
			// hide() has unloaded this screen's atlas, so nothing more is drawn here
			return;
		}

		// interpolate the percentage to make it more smooth
		percent = Interpolation.linear.apply(percent, game.manager.getProgress(), 0.1f);

		// update positions (and size) to match the percentage load
		loadingHidden.setX(startX + endX * percent);
		loadingBg.setX(loadingHidden.getX() + 30);
		// The cover shrinks from 450 to 0 while moving right with loadingHidden, so it hides only
		// the part of the bar not yet loaded.
		loadingBg.setWidth(450 - 450 * percent);
		loadingBg.invalidate();

		// render the stages
		stage.act();
		stage.draw();

	}

	@Override
	public void hide()
	{
		// dispose of assets we don't need at this point in the game
		game.manager.unload("loading/loading.pack");
	}
}
