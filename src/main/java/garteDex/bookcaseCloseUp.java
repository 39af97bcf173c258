/*
 * Shows a bookcase close-up reached from deskRoom, with a back arrow that returns there and a bomb
 * countdown label while the bomb is still live. Any touch fades a short speech-box line in and out
 * again. On entry, a countdown of zero with the bomb not diffused sends the player to
 * explodeGameOver instead.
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

public class bookcaseCloseUp extends AbstractScreen {
	private Label countDown;
	private Image splash;
	private Image bottomBox;
	private Skin skin;
	private Table table;
	private Label text1;
	private TextButton back;
	
	public bookcaseCloseUp(MyGame game) {
		super(game);
		}
	
	@Override
	public void show(){
		game.getPreferencesManager().setLevel(15);
		super.show();
 		
		skin = game.getSkin();					
		table = new Table(skin);
		table.setFillParent(true);
		
		// The check runs after super.show(); returning right away skips building a screen that has
		// already been replaced. Only a countdown of exactly zero triggers it.
		if(game.getPreferencesManager().getCountdown()==0 && !game.getPreferencesManager().isBombDiffused()){
			game.setScreen(new explodeGameOver(game));
			return;
		}

		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
		
		splash = new Image (atlas.findRegion("bookcaseCloseUp"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);
		
		bottomBox = new Image (atlas.findRegion("SpeechBox"));
		bottomBox.setSize(Gdx.graphics.getWidth(), 200);
		stage.addActor(bottomBox);
		
		//Back Button
		back = new TextButton (" " , skin, "arrowleft");
		back.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y){
				// Going back has no fade and does not lower the countdown, unlike the moves out of
				// deskRoom.
				game.setScreen(new deskRoom(game));
			}
		});
		
		countDown = new Label("Countdown to bomb: " + game.getPreferencesManager().getCountdown(), skin, "medium");
		text1 = new Label ("                    Just a load of old books...", skin, "black");
		
		if(!game.getPreferencesManager().isBombDiffused()){	
			table.add(countDown).colspan(3).right().row();
		}

		table.add(text1).expand().bottom().left().spaceBottom(50).row();
		table.add(back).left();
		

		stage.addActor(table);
		// The line and its box start transparent; bookBox fades them in.
		text1.addAction(Actions.alpha(0));
		bottomBox.addAction(Actions.alpha(0));
		stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f)));
	}
	
	@Override
	public void render(float delta){
		super.render(delta);
		bookBox();
	}
	
	/**
	 * Called from render every frame, so while a touch is held it queues another 3-second fade-in,
	 * hold and fade-out on both actors each frame; touches on the back arrow count too.
	 */
	public void bookBox(){
		if(Gdx.input.isTouched()){
			text1.addAction(Actions.sequence(Actions.fadeIn(1), Actions.delay(1), Actions.fadeOut(1)));
			bottomBox.addAction(Actions.sequence(Actions.fadeIn(1), Actions.delay(1), Actions.fadeOut(1)));
		}
	}
}
