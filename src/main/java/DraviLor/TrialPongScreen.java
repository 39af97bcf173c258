package DraviLor;

import AlviTor.MainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.me.MscProject.MyGame;

//allows the rendering of objects on the screen
public class TrialPongScreen implements Screen
{
	/**
	 * The 96 by 54 target is a 16:9 aspect ratio; every rectangle below is in these world units,
	 * with the camera centred on the origin so x runs from -48 to 48 and y from -27 to 27.
	 */
	static public final float	gameHeight			= 54;		//target size for viewing window, height
	static public final float	gameWidth			= 96;		//target size for viewing window, width

	/**
	 * Each step always advances the world by this fixed amount, so ball motion per second does not
	 * depend on the frame rate. With deltaT capped at 1/30 in render, at most 4 steps run per
	 * frame.
	 */
	static public final float	physicsTimeStep		= 1 / 120f;	//big affect to ball speed

	private MyGame						game = (MyGame) Gdx.app.getApplicationListener();	//allows access to the entire program
	protected Rectangle					viewport;			//actual size the viewing window

	private OrthographicCamera			camera;				//a camera into our world
	private SpriteBatch					batch;				//helps add objects to the stage
	private World						world;				//everything returns back to Box2D physics
	private float						physicsTime;		//stores fraction of time that hasn't been simulated
	private PaddleInput					inputProcessor;		//listen for user input

	//all the objects are in 1 of 2 arrays
	private Array<Objects>				entities;			//all objects
	private Array<User>					players;			//one per player

	//all the objects are referenced here
	private Paddle						paddle1;
	private Paddle						paddle2;
	private Ball						ball;
	
	//background image
	private Stage						stage;
	private Image						splash;
	private Texture						background;

	public TrialPongScreen()
	{
		//tell our rendering code the size of the window
		// This runs before the camera exists, which works only because resize reads just the
		// constants; render needs viewport to be set before the first frame.
		resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		//sets the game width and height
		camera = new OrthographicCamera(gameWidth, gameHeight);
		batch = new SpriteBatch();

		//creates and attaches a listener for when colliding elements collide
		world = new World(new Vector2(0, 0), false);
		world.setContactListener(new ContactListener()
		{
			@Override
			public void beginContact(Contact contact)
			{
				//finds out what object was interacted to get to who informs
				Object first = contact.getFixtureA().getUserData();
				Object second = contact.getFixtureB().getUserData();

				//both objects talk back to eachother
				if (contact.isTouching() && first != null && second != null)
				{
					((Objects) first).handleCollision(contact);
					((Objects) second).handleCollision(contact);
				}
			}

			@Override
			public void endContact(Contact contact)
			{

			}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold)
			{

			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse)
			{

			}
		});

		//controls_the_object
		physicsTime = 0;
		inputProcessor = new PaddleInput(this, camera);
		Gdx.input.setInputProcessor(inputProcessor);

		//bundles the object together to allow for easier update and rendering
		entities = new Array<Objects>(false, 9);
		players = new Array<User>(false, 2);

		//gives both users an objects and a score
		User player1 = new User(1);
		players.add(player1);
		User player2 = new User(2);
		players.add(player2);
		
		//shows score and what player it belongs too
		TheScore score1 = new TheScore(this, new Rectangle(-46, 19, 6, 6), player1);
		entities.add(score1);
		TheScore score2 = new TheScore(this, new Rectangle(38, 19, 6, 6), player2);
		entities.add(score2);

		//scoring areas for each keeper
		Score goal1 = new Score(this, player1, new Rectangle(42, -27, 6, 54));
		entities.add(goal1);
		Score goal2 = new Score(this, player2, new Rectangle(-48, -27, 6, 54));
		entities.add(goal2);

		//create both paddles
		paddle1 = new Paddle(this, new Rectangle(-26, 6, 1, 12), new Rectangle(-96, -27, 94, 54));
		inputProcessor.addPaddle(paddle1);
		entities.add(paddle1);
		paddle2 = new Paddle(this, new Rectangle(26, 6, 1, 12), new Rectangle(2, -27, 94, 54));
		inputProcessor.addPaddle(paddle2);
		entities.add(paddle2);
		
		//adds glass panes to restict away from top
		Bounds topBound = new Bounds(this, new Rectangle(-58, 26, 116, 2));
		entities.add(topBound);
		Bounds bottomBound = new Bounds(this, new Rectangle(-58, -16.428572f, 116, 2));
		entities.add(bottomBound);

		ball = new Ball(this, new Rectangle(0, 0, 1, 1));
		entities.add(ball);

		//background stage
		stage = new Stage();
		background = new Texture("pong/pongbg.png");
		splash = new Image(background);
		// Sized in screen pixels when the screen is built, not in world units.
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);

	}

	//allows all other objects to interact with our world
	public World getWorld()
	{
		return world;
	}

	//required to render the objects
	public Camera getCamera()
	{
		return camera;
	}

	//updates the objects within the world
	public void update(float deltaT)
	{
		//  how much time should the world be simulated (converts real-world time into physics-world time)
		physicsTime += deltaT;
		// Any leftover time shorter than one step stays in physicsTime and carries into the next
		// frame.
		while (physicsTime >= physicsTimeStep)
		{
			physicsTime -= physicsTimeStep;

			//tell world to step a certain amount of time forward, velocity iteration, position iteration
			world.step(physicsTimeStep, 8, 3);
		}
    //getPosition of object , 0 is from left, camera is centre
			if(ball.physics.body.getPosition().x <0){
		//paddle follows the ball's y position while the ball is on its side
		paddle1.setY(ball.physics.body.getPosition().y);
	}
		//updates the camera's projection matrix
		camera.update();

		//update all of our objects
		for (Objects entity : entities)
		{
			entity.update(deltaT);
		}
	}

	@Override
	public void render(float delta)
	{
		//code for handling event for checking if the bomb is diffused
		if(Gdx.input.isKeyPressed(Keys.BACK) || (Gdx.input.isKeyPressed(Keys.ESCAPE) ) ){
		game.getPreferencesManager().setBombDiffused(true);
		game.setScreen(new MainMenu(game));
		return;
		}
		//limits the max delta time
		float deltaT = Math.min(delta, 1 / 30f);
		update(deltaT);
		
		//updating the background
		stage.act();
		stage.draw();

		//window size, rendering settings (maintain aspect ratio)
		Gdx.gl.glViewport((int) viewport.x, (int) viewport.y, (int) viewport.width, (int) viewport.height);
		//defines set the size of the view port
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		
		//code for all the objects
		for (Objects entity : entities)
		{
			entity.render(batch);
		}
		batch.end();

	}

	//resizes the viewing window
	@Override
	public void resize(int width, int height)
	{
		float w = width;
		float h = height;

		//maintain the target aspect ratio of our game inside the window independent of its current size
		float targetAspectRatio = gameWidth / gameHeight;
		Vector2 crop = new Vector2(0, 0);
		float scale;

		//target aspect ratio (too wide)
		if (w / h > targetAspectRatio)
		{
			scale = h / gameHeight;
			crop.x = (w - gameWidth * scale) / 2f;
		}

		//target aspect ratio (too high)
		else if (w / h < targetAspectRatio)
		{
			scale = w / gameWidth;
			crop.y = (h - gameHeight * scale) / 2f;
		}

		//else the target aspect ratio (but scaling may be needed)
		else
		{
			scale = w / gameWidth;
		}

		//window crops the world to an appropriate size
		viewport = new Rectangle(crop.x, crop.y, gameWidth * scale, gameHeight * scale);

	}

	@Override
	public void show()
	{

	}

	//hides the window; each visit builds a new screen, so this one is released
	@Override
	public void hide()
	{
		dispose();
	}

	//pausing the window / focusing window
	@Override
	public void pause()
	{

	}

	//resume from paused state
	@Override
	public void resume()
	{

	}
	
	//clears the system
	@Override
	public void dispose()
	{
		for (Objects entity : entities)
		{
			entity.dispose();
		}
		world.dispose();
		batch.dispose();
		stage.dispose();
		background.dispose();
	}
}
