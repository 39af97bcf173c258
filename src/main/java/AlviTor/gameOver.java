/*
 * Game-over screen: it resets saved progress and shows a message with a hint. The stage fades in
 * for 2 s, holds for 1 s and fades out for 1 s before returning to the main menu.
 */
package AlviTor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.MusicManager;

public class gameOver extends AbstractScreen {
	private Skin					skin;
	private Table					table;
	
	public gameOver(MyGame game) {
		super(game);
	}
	
	@Override
	public void show() {
		game.getMusicManager().play(MusicManager.MyGameMusic.MenuTheme);
		
		// Reset the preferences but keep puzzle four done if it already was
		if (game.getPreferencesManager().isBradaVelDone()){
			game.getPreferencesManager().clearAllprefs();
			game.getPreferencesManager().setBradaVelDone(true);
			game.getPreferencesManager().setLevel(9);
		} else {
			game.getPreferencesManager().clearAllprefs();
			game.getPreferencesManager().setLevel(9);
		}
		
		super.show();
		skin = game.getSkin();
		table = new Table(skin);
		table.setFillParent(true);
		
		stage.addAction(Actions.alpha(0f));
		table.add("Game Over").row();
		table.add("Hint : Try the bookshelf");
		
		stage.addActor(table);
		stage.addAction(sequence(Actions.fadeIn(2),
				delay(1),
				fadeOut(1),
				run(new	Runnable(){
					@Override
					public void run() {
						game.setScreen(new MainMenu(game));
					}
				})
			));
		
	}
	
	
}
