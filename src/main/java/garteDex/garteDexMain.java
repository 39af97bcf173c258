/*
 * Shows the bomb room, where a timed puzzle begins; its countdown lives in the preferences
 * manager. Leaving through a button lowers it by one, and show sends the player to explodeGameOver
 * once it reads 0 with the bomb still armed. The door button leads to deskRoom; the bomb button is
 * handled by bombDefused.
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
import other.MusicManager.MyGameMusic;
import other.SoundManager.MyGameSound;

public class garteDexMain extends AbstractScreen{
    
	private Image splash,bottomBox;
	private Skin skin;
	private Label countDown;
	private Table table;
	private TextButton toDeskRoom, toBomb;


	public garteDexMain(MyGame game) {
		super(game);
	}

	@Override
	public void show() {
		// First arrival in this puzzle starts a fresh countdown
		if(game.getPreferencesManager().savedLevel()<=11){
			// Happens only while the saved level is 11 or below; setLevel(12) at the end of show
			// stops later visits from resetting it.
			game.getPreferencesManager().setCountdown(10);	
		}
		if(game.getPreferencesManager().isBombDiffused()==false){
			game.getMusicManager().play(MyGameMusic.BombTheme);
		}
		if(game.getPreferencesManager().isBombDiffused()==true){
			game.getMusicManager().play(MyGameMusic.MainTheme);
		}
		super.show();
		
		skin = game.getSkin();
		table = new Table(skin);
		table.setFillParent(true);
		
		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",TextureAtlas.class);
			
		splash = new Image(atlas.findRegion("roomwithbomb"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);
		
		bottomBox = new Image(atlas.findRegion("SpeechBox"));
		bottomBox.setSize(Gdx.graphics.getWidth(), 200);
		stage.addActor(bottomBox);
	
		toDeskRoom = new TextButton("", skin, "fade");
		toDeskRoom.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				stage.addAction(sequence(fadeOut(1 / 2f),
						run(new Runnable() {
							public void run() {								
								// Runs after the half-second fade, so every trip to deskRoom costs
								// one tick.
								game.getPreferencesManager().setCountdown(game.getPreferencesManager().getCountdown()-1);
								game.getSoundManager().play(MyGameSound.DoorOpen);
								game.setScreen(new deskRoom(game));
								
							}
						})));
			}
		});	
		
		toBomb = new TextButton("", skin, "fade");
		toBomb.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {	
				bombDefused();
			}
		});
			
		// Returning skips building a layout for a screen that is already being replaced; on a
		// first visit the countdown was just set to 10, so this cannot fire then.
		if((game.getPreferencesManager().getCountdown()==0)
				&&(game.getPreferencesManager().isBombDiffused()==false)){
			game.setScreen(new explodeGameOver(game));
			return;
		}
		
		countDown = new Label("Countdown to bomb: " +game.getPreferencesManager().getCountdown(), skin,"medium");
		
		if(game.getPreferencesManager().isBombDiffused()==false){
			table.add(countDown).colspan(3).right().row();
		}
		
		table.add(" ").expand();
		table.add(toBomb).expand().height(100).width(150).bottom().right();
		table.add(toDeskRoom).height(370).width(200).expand().bottom().right().row();
		table.add(" ").colspan(3).row();
		table.add(" ").colspan(3);
	
		stage.addActor(table);
		bottomBox.addAction(alpha(0));
		// Only repeat visits fade in; a first arrival appears at once.
		if(game.getPreferencesManager().savedLevel()>=12){
			stage.addAction(sequence(alpha(0), fadeIn(1/2f)));
		}
		game.getPreferencesManager().setLevel(12);
	}
	/**
	 * While the bomb is armed, a tap costs one countdown tick and opens bombDiffuse; once it is
	 * defused, a tap only flashes a message over the speech box, which starts invisible.
	 */
	public void bombDefused(){
		if(game.getPreferencesManager().isBombDiffused()==false){
			stage.addAction(fadeOut(1/2f));
			game.getPreferencesManager().setCountdown(game.getPreferencesManager().getCountdown()-1);
			game.getSoundManager().play(MyGameSound.bombTicking);
			game.setScreen(new bombDiffuse(game));
		}
		else{
			Label label = new Label("The bomb has been defused! Now to take care of \nthat ghost!", skin, "black");
			// Centres the label at a quarter of the width and at height/5.5, about (200, 87) on an
			// 800 by 480 screen.
			label.setPosition(Gdx.graphics.getWidth()/4 - label.getWidth()/2,
					Gdx.graphics.getHeight()/5.5f - label.getHeight()/2);		
			stage.addActor(label);
			// Box: 1 s in, 0.5 s hold, 1 s out; the label waits 1.5 s then fades for 1 s, so both
			// vanish together at 2.5 s.
			bottomBox.addAction(sequence(fadeIn(1),delay(0.5f),fadeOut(1f)));
			label.addAction(sequence(delay(1.5f),fadeOut(1f)));
		
		}
	}

}
