/*
 * Presents a bomb close-up puzzle of five colored toggles that all start checked; the bomb counts
 * as defused when exactly green and yellow stay checked and red, blue and purple are cleared.
 * Every toggle's change listener plays a press or release sound and then tests the whole
 * combination, so the order in which the player toggles does not matter. On a match the screen
 * records the defusal in the preferences manager, shows a timed message over the speech box and
 * returns to garteDexMain after a four-second delay and fade. The back arrow leaves at any time,
 * playing a ticking sound first while the bomb is still live.
 */
package garteDex;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.SoundManager;

public class bombDiffuse extends AbstractScreen{

	private Image splash;
	private Image bottomBox;
	private TextButton back;
	private Skin skin;
	private Table table;
	/**
	 * The checked flags of these five toggles together are the puzzle state read by every
	 * listener; they are fields so a listener built early can read toggles created after it.
	 */
	private CheckBox redButton;
	private CheckBox blueButton;
	private CheckBox purpleButton;
	private CheckBox yellowButton;
	private CheckBox greenButton;



	public bombDiffuse(MyGame game) {
		super(game);
	}

	@Override
	public void show(){
		// Records this screen as level 13 in the preferences manager each time it is shown.
		game.getPreferencesManager().setLevel(13);
		super.show();

		skin = game.getSkin();					
		table = new Table(skin);
		table.setFillParent(true);

		// The atlas must already be loaded in the asset manager, since get only returns loaded
		// assets and does not load them.
		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);

		splash = new Image (atlas.findRegion("bombcloseup"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);

		bottomBox = new Image (atlas.findRegion("SpeechBox"));	
		// The speech box spans the full width and 200 pixels of height from the bottom edge.
		bottomBox.setSize(Gdx.graphics.getWidth(), 200);
		stage.addActor(bottomBox);


		//Back Button
		back = new TextButton (" " , skin, "arrowleft");
		back.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				// The ticking sound plays only while the bomb is not yet diffused; the screen
				// change below happens either way.
				if(!game.getPreferencesManager().isBombDiffused()){
					game.getSoundManager().play(SoundManager.MyGameSound.bombTicking);
				}
				stage.addAction(Actions.sequence(Actions.fadeOut(.5f), Actions.run(new Runnable(){
					@Override
					public void run(){
						game.setScreen(new garteDexMain(game));
					}
				})));
			}
		});
		
		redButton = new CheckBox("", skin, "red");
		// setChecked runs before addListener, so the starting state fires no listener; if it ran
		// after, the listener would run while later toggles such as greenButton are still null.
		redButton.setChecked(true);
		redButton.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor){
				// Unchecking plays buttonIn and checking plays buttonOut; the two tests exclude
				// each other, so each change plays exactly one sound.
				if(redButton.isChecked() == false){
					game.getSoundManager().play(SoundManager.MyGameSound.buttonIn);
				}
				if(redButton.isChecked()){	
					game.getSoundManager().play(SoundManager.MyGameSound.buttonOut);
				}
				// From the all-checked start, clearing red, blue and purple in any order makes
				// this true on the third change; clearing green or yellow makes it false until
				// they are checked again.
				if (greenButton.isChecked() && yellowButton.isChecked() && !redButton.isChecked() && !blueButton.isChecked() && !purpleButton.isChecked()){
					// Hiding the back button and stopping touches on the table keep the player from
					// leaving or solving again during the 4-second exit (2 s delay plus 2 s fade).
					back.addAction(Actions.hide());
					table.setTouchable(Touchable.disabled);
					// The flag is set before displayMessage, which shows its text only when this
					// flag reads true.
					game.getPreferencesManager().setBombDiffused(true);
					game.getSoundManager().play(SoundManager.MyGameSound.BombDefuse);
					displayMessage();
					stage.addAction(Actions.sequence(Actions.delay(2), Actions.fadeOut(2), Actions.run(new Runnable(){
						@Override
						public void run(){
							game.setScreen(new garteDexMain(game));
						}
					})));
				}
			}
		});
		
		blueButton = new CheckBox("", skin, "blue");
		blueButton.setChecked(true);
		blueButton.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor){
				if(blueButton.isChecked() == false){
					game.getSoundManager().play(SoundManager.MyGameSound.buttonIn);
				}
				if(blueButton.isChecked()){	
					game.getSoundManager().play(SoundManager.MyGameSound.buttonOut);
				}
				// Same combination test as in the red listener; all five listeners must keep this
				// condition identical or some toggles could never complete the puzzle.
				if (greenButton.isChecked() && yellowButton.isChecked() && !redButton.isChecked() && !blueButton.isChecked() && !purpleButton.isChecked()){
					back.addAction(Actions.hide());
					table.setTouchable(Touchable.disabled);
					game.getPreferencesManager().setBombDiffused(true);
					game.getSoundManager().play(SoundManager.MyGameSound.BombDefuse);
					displayMessage();
					stage.addAction(Actions.sequence(Actions.delay(2), Actions.fadeOut(2), Actions.run(new Runnable(){
						@Override
						public void run(){
							game.setScreen(new garteDexMain(game));
						}
					})));
				}
			}
		});
		
		purpleButton = new CheckBox("", skin, "purple");
		purpleButton.setChecked(true);
		purpleButton.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor){
				if(purpleButton.isChecked() == false){
					game.getSoundManager().play(SoundManager.MyGameSound.buttonIn);
				}
				if(purpleButton.isChecked()){	
					game.getSoundManager().play(SoundManager.MyGameSound.buttonOut);
				}
				if (greenButton.isChecked() && yellowButton.isChecked() && !redButton.isChecked() && !blueButton.isChecked() && !purpleButton.isChecked()){
					back.addAction(Actions.hide());
					table.setTouchable(Touchable.disabled);
					game.getPreferencesManager().setBombDiffused(true);
					game.getSoundManager().play(SoundManager.MyGameSound.BombDefuse);
					displayMessage();
					stage.addAction(Actions.sequence(Actions.delay(2), Actions.fadeOut(2), Actions.run(new Runnable(){
						@Override
						public void run(){
							game.setScreen(new garteDexMain(game));
						}
					})));
				}
			}
		});
		
		yellowButton = new CheckBox("", skin, "yellow");
		yellowButton.setChecked(true);
		yellowButton.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor){
				if(yellowButton.isChecked() == false){
					game.getSoundManager().play(SoundManager.MyGameSound.buttonIn);
				}
				if(yellowButton.isChecked()){	
					game.getSoundManager().play(SoundManager.MyGameSound.buttonOut);
				}
				if (greenButton.isChecked() && yellowButton.isChecked() && !redButton.isChecked() && !blueButton.isChecked() && !purpleButton.isChecked()){
					back.addAction(Actions.hide());
					table.setTouchable(Touchable.disabled);
					game.getPreferencesManager().setBombDiffused(true);
					game.getSoundManager().play(SoundManager.MyGameSound.BombDefuse);
					displayMessage();
					stage.addAction(Actions.sequence(Actions.delay(2), Actions.fadeOut(2), Actions.run(new Runnable(){
						@Override
						public void run(){
							game.setScreen(new garteDexMain(game));
						}
					})));
				}
			}
		});
		
		greenButton = new CheckBox("", skin, "green");
		greenButton.setChecked(true);
		greenButton.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor){
				if(greenButton.isChecked() == false){
					game.getSoundManager().play(SoundManager.MyGameSound.buttonIn);
				}
				if(greenButton.isChecked()){	
					game.getSoundManager().play(SoundManager.MyGameSound.buttonOut);
				}
				if (greenButton.isChecked() && yellowButton.isChecked() && !redButton.isChecked() && !blueButton.isChecked() && !purpleButton.isChecked()){
					back.addAction(Actions.hide());
					table.setTouchable(Touchable.disabled);
					game.getPreferencesManager().setBombDiffused(true);
					game.getSoundManager().play(SoundManager.MyGameSound.BombDefuse);
					displayMessage();
					stage.addAction(Actions.sequence(Actions.delay(2), Actions.fadeOut(2), Actions.run(new Runnable(){
						@Override
						public void run(){
							game.setScreen(new garteDexMain(game));
						}
					})));
				}
			}
		});
		// The speech box stays transparent until displayMessage fades it in.
		bottomBox.addAction(Actions.alpha(0));
		// Five empty expanding rows take up the upper part of the table and push the toggle row
		// down the screen.
		table.add("").expand().colspan(5).row();
		table.add("").expand().colspan(5).row();
		table.add("").expand().colspan(5).row();
		table.add("").expand().colspan(5).row();
		table.add("").expand().colspan(5).row();
		
		// Blank expanding cells at both ends keep the toggles off the screen edges; on screen the
		// order is red, yellow, blue, purple, green.
		table.add(" ").expand();
		table.add(redButton).expand().left();
	    table.add(yellowButton).expand().left();
	    table.add(blueButton).expand().left();
	    table.add(purpleButton).expand().left();
	    table.add(greenButton).expand().left();
	    table.add(" ").expand().row();
		// An empty expanding row separates the toggles from the back arrow, which sits
		// bottom-left.
		table.add("").expand().row();
		table.add(back).expand().bottom().left();

		stage.addActor(table);
		// The whole stage starts transparent and fades in over half a second.
		stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f)));	
	}
	
	/**
	 * Adds a new label on each call, centered at a quarter of the screen width and about 18% of
	 * its height; on an 800x480 screen that puts it at x = 200 - width/2 and y ≈ 87.3 - height/2.
	 */
	public void displayMessage(){
		final Label message = new Label ("    The bomb has been defused! Now to take care of \n    that ghost!", skin, "black");
		message.setPosition(Gdx.graphics.getWidth()/4 - message.getWidth()/2, (Gdx.graphics.getHeight()/5.5f) - message.getHeight()/2);
		stage.addActor(message);	
		// The label is queued hidden and then shown only when the bomb is diffused; the actions
		// run in the order added, so the later show wins.
		message.addAction(Actions.hide());
		
		if(game.getPreferencesManager().isBombDiffused()){	
			message.addAction(Actions.show());	
			// The box fades in for 1 s, holds 2 s and fades out for 1 s, and the label hides at
			// the same 4-second mark.
			bottomBox.addAction(Actions.sequence(Actions.fadeIn(1), Actions.delay(2), Actions.fadeOut(1)));
			message.addAction(Actions.sequence(Actions.delay(4), Actions.hide()));	
		}	
	}
}
