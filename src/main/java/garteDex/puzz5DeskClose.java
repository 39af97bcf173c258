/*
 * Shows a close-up of the desk with a single back arrow. Opening it saves level 16 and plays a
 * paper rustle; leaving fades the stage for half a second, lowers the shared countdown by one and
 * returns to deskRoom.
 */
package garteDex;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.SoundManager.MyGameSound;

public class puzz5DeskClose extends AbstractScreen {

	private Image splash;
	private Skin skin;
	private Table table;
	private TextButton back;
	private Label countDown;
	
	public puzz5DeskClose(MyGame game) {
		super(game);
	}

	@Override
	public void show() {
		game.getPreferencesManager().setLevel(16);
		game.getSoundManager().play(MyGameSound.paperRusstle);
		super.show();
		

		skin = game.getSkin();
		table = new Table(skin);
		table.setFillParent(true);
			
		// Runs after the level is saved and the sound starts but before any image is added, so at
		// countdown 0 with the bomb armed the screen goes straight to explodeGameOver.
		if((game.getPreferencesManager().getCountdown()==0)
				&&(game.getPreferencesManager().isBombDiffused()==false)){
			game.setScreen(new explodeGameOver(game));
			return;
		}

		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",
				TextureAtlas.class);

		splash = new Image(atlas.findRegion("deskCloseUp2"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);

		back = new TextButton(" ", skin, "arrowleft");
		back.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				stage.addAction(sequence(fadeOut(1 / 2f),
					run(new Runnable() {
						public void run() {
							game.getPreferencesManager().setCountdown(game.getPreferencesManager().getCountdown()-1);
							game.setScreen(new deskRoom(game));
						}
					})));
			}
		});
		countDown = new Label("Countdown to bomb: " +game.getPreferencesManager().getCountdown(), skin,"medium");
		
		// The countdown label is shown only while the bomb is still armed.
		if(game.getPreferencesManager().isBombDiffused()==false){
			table.add(countDown).colspan(3).right().row();
		}
				
		// The back arrow fills the remaining cell, anchored to the bottom left.
		table.add(back).expand().bottom().left();
		stage.addActor(table);
		stage.addAction(sequence(alpha(0), fadeIn(1 / 2f)));
	}
}
