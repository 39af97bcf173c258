/*
 * Shows a full-screen image from the screen atlas that fades in over two seconds, holds for one,
 * fades out over two, and then switches the game to the main menu.
 */
package AlviTor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.me.MscProject.MyGame;

import other.AbstractScreen;

public class Splash extends AbstractScreen {
	private Image splash;

	public Splash(MyGame game) {
		super(game);
	}
	
	@Override
	public void show() {
		super.show();
		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",TextureAtlas.class);
		splash = new Image(atlas.findRegion("smbp"));
		splash.setSize(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		stage.addActor(splash);
		
		// Alpha starts at zero so that the fade-in at the head of the sequence below begins from
		// fully transparent.
		splash.setColor(1f,1f,1f,0f);
		
		splash.addAction(sequence(
			fadeIn(2),
			delay(1),
			fadeOut(2),
			run(new	Runnable(){
				@Override
				public void run() {
					game.setScreen(new MainMenu(game));
				}
			})
		));
	}
	
	
}
