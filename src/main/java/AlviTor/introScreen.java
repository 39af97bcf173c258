/*
 * Intro picture that fades in over three seconds; a touch then fades the stage out for one second
 * and opens TestAnimatedJack.
 */
package AlviTor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.me.MscProject.MyGame;

import other.AbstractScreen;

public class introScreen extends AbstractScreen {
	
	private Image				splash;
	// set once the fade out to the next screen has started
	private boolean				leaving;

	public introScreen(MyGame game) {
		super(game);
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		
		// render polls the touch state every frame, so without the leaving flag a touch held
		// across several frames would queue one fade-and-switch sequence per frame.
		if(!leaving && Gdx.input.isTouched()){
			leaving = true;
			stage.addAction(sequence(
							fadeOut(1),
							run(new	Runnable(){
							@Override
							public void run() {
							game.setScreen(new TestAnimatedJack(game));
							}
							})
							));
		}
	}
	
	@Override
	public void show() {
		
		super.show();
		
		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",TextureAtlas.class);
		splash = new Image(atlas.findRegion("newgameintro"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);
		
		
		stage.addAction(sequence(
				Actions.alpha(0f),Actions.fadeIn(3f)
		));
	}
	
	
}
