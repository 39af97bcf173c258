/*
 * Shows the desk room, from which the player can go back to garteDexMain, through the door to
 * lockedDoor, or into the desk and bookcase close-ups. Each of these four moves fades the stage
 * out for half a second, then lowers the shared bomb countdown by one before switching screens, so
 * the next screen's show sees the reduced value. A countdown label appears only while the bomb is
 * not diffused, and arriving with a countdown of zero and a live bomb goes straight to
 * explodeGameOver.
 */
package garteDex;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.SoundManager;

public class deskRoom extends AbstractScreen{

	private Image splash;
	private TextButton back;
	private TextButton toDoor;
	private TextButton toDesk;
	private TextButton toBookshelf;
	private Skin skin;
	private Table table;
	private Label countDown;
	
	public deskRoom(MyGame game) {
		super(game);
	}

	@Override
	public void show(){
		// Records this screen as level 14 in the preferences manager each time it is shown.
		game.getPreferencesManager().setLevel(14);
		super.show();

		skin = game.getSkin();					
		table = new Table(skin);
		table.setFillParent(true);

		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);

		splash = new Image (atlas.findRegion("puzz5room2"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);
		
		// Checked after the background is added but before any button exists; returning right away
		// keeps the replaced screen from building its table. Only exactly zero triggers the
		// explosion.
		if(game.getPreferencesManager().getCountdown()==0 && !game.getPreferencesManager().isBombDiffused()){
			game.setScreen(new explodeGameOver(game));
			return;
		}

		//Back Button
		back = new TextButton (" " , skin, "arrowleft");
		back.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				stage.addAction(Actions.sequence(Actions.fadeOut(.5f), Actions.run(new Runnable(){
					@Override
					public void run(){
						// The decrement happens inside the run action, after the fade, and applies
						// whether or not the bomb is diffused; a countdown of 1 becomes 0 here,
						// for example.
						game.getPreferencesManager().setCountdown(game.getPreferencesManager().getCountdown()-1);
						game.setScreen(new garteDexMain(game));
					}
				})));
			}
		});
		
		//Door Button
		toDoor = new TextButton (" " , skin, "arrowright");
		toDoor.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				stage.addAction(Actions.sequence(Actions.fadeOut(.5f), Actions.run(new Runnable(){
					@Override
					public void run(){
						// Only the door move plays the footsteps sound.
						game.getSoundManager().play(SoundManager.MyGameSound.footsteps);
						game.getPreferencesManager().setCountdown(game.getPreferencesManager().getCountdown()-1);
						game.setScreen(new lockedDoor(game));
					}
				})));
			}
		});
		
		toDesk = new TextButton (" " , skin, "fade");
		toDesk.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				stage.addAction(Actions.sequence(Actions.fadeOut(.5f), Actions.run(new Runnable(){
					@Override
					public void run(){
						game.getPreferencesManager().setCountdown(game.getPreferencesManager().getCountdown()-1);
						game.setScreen(new puzz5DeskClose(game));
					}
				})));
			}
		});
		
		toBookshelf = new TextButton (" " , skin, "fade");
		toBookshelf.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				stage.addAction(Actions.sequence(Actions.fadeOut(.5f), Actions.run(new Runnable(){
					@Override
					public void run(){
						game.getPreferencesManager().setCountdown(game.getPreferencesManager().getCountdown()-1);
						game.setScreen(new bookcaseCloseUp(game));
					}
				})));
			}
		});

		// The label text is fixed to the value read in show and does not update while this screen
		// stays open.
		countDown = new Label("Countdown to bomb: " + game.getPreferencesManager().getCountdown(), skin, "medium");
		if(!game.getPreferencesManager().isBombDiffused()){	
			table.add(countDown).colspan(3).right().row();
		}
		// The countdown row spans three columns; this row holds a 300x300 bookcase button on the
		// left and a 350x100 desk button at the bottom of the middle column; the last row puts the
		// back arrow bottom-left and the door arrow bottom-right.
		table.add(toBookshelf).expand().height(300).width(300).left();
		table.add(toDesk).expand().bottom().left().width(350).height(100);
		table.add(" ").expand().row();
		table.add(back).expand().bottom().left();
		table.add(" ").expand();
		table.add(toDoor).expand().bottom().right();

		stage.addActor(table);
		stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f)));	
	}
}
