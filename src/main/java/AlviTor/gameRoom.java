/*
 * Room screen with a backdrop and two buttons in a full-stage table. One button fades the stage
 * out over half a second and then opens TrialPongScreen. The other fades out the same way and
 * returns to the main menu.
 */
package AlviTor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import DraviLor.TrialPongScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;

public class gameRoom extends AbstractScreen {
	private Skin				skin;
	private Table				table;
	private TextButton			toPong, back;
	private Image				splash;

	public gameRoom(MyGame game) {
		super(game);
	}
	
	@Override
	public void show() {
		
		super.show();
		skin = game.getSkin();		
		
		table =	new	Table(skin);	
		table.setFillParent(true);
		table.debug();
		
		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",TextureAtlas.class);
		splash = new Image(atlas.findRegion("testRoom"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);
		
		back = new TextButton("", skin, "arrowleft");
		back.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The screen is replaced in the run action, so the switch happens only once the
				// half-second fade-out has completed.
				stage.addAction(sequence(Actions.fadeOut(0.5f), run(new Runnable(){

					@Override
					public void run() {
						game.setScreen(new MainMenu(game));						
					}
					
				})));
			}
			
		});
		
		toPong = new TextButton("", skin, "fade");
		toPong.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				stage.addAction(sequence(Actions.fadeOut(0.5f), run(new Runnable(){

					@Override
					public void run() {
						// TrialPongScreen is built without the game reference, unlike the other
						// screens opened from here.
						game.setScreen(new TrialPongScreen());						
					}
					
				})));
			}
			
		});

		// The Pong button takes a 400 × 200 cell pushed to the bottom left of the first row, and
		// the back arrow gets its own row beneath, also pushed bottom-left by expand.
		table.add(toPong).expand().bottom().left().width(400).height(200).row();
		table.add(back).expand().bottom().left();

		stage.addActor(table);
		
		
	}
}
