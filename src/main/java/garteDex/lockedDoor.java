/*
 * Shows the padlocked door, a step between deskRoom and the padlock puzzle. Each button fades the
 * stage for half a second, lowers the shared countdown by one and then switches screen: the back
 * arrow to deskRoom, the door itself to padlockScreen. The countdown label appears only while the
 * bomb is armed.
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

public class lockedDoor extends AbstractScreen {

	private Image splash;
	private Skin skin;
	private Table table;
	private TextButton back,toLock;
	private Label countDown;

	public lockedDoor(MyGame game) {
		super(game);
	}

	@Override
	public void show() {
		// The level is saved before the countdown check, so it is recorded even if the bomb goes
		// off.
		game.getPreferencesManager().setLevel(17);
		super.show();

		skin = game.getSkin();
		table = new Table(skin);
		table.setFillParent(true);

		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",TextureAtlas.class);

		splash = new Image(atlas.findRegion("padlockedDoor"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);
		
				
		// A countdown of 0 with the bomb armed ends the game; returning skips building buttons for
		// a screen that is being replaced.
		if((game.getPreferencesManager().getCountdown()==0)
				&&(game.getPreferencesManager().isBombDiffused()==false)){
			game.setScreen(new explodeGameOver(game));
			return;
		}
		back = new TextButton(" ",skin,"arrowleft");
		back.addListener(new ClickListener() {					
			public void clicked(InputEvent event, float x, float y) {
				stage.addAction(sequence(fadeOut(1 / 2f), run(new Runnable() {					
					public void run() {
						game.getPreferencesManager().setCountdown(game.getPreferencesManager().getCountdown()-1);
						game.setScreen(new deskRoom(game));
					}
				})));
			}
		});
		
		toLock =  new TextButton(" ",skin,"fade");
		toLock.addListener(new ClickListener() {					
			public void clicked(InputEvent event, float x, float y) {
				stage.addAction(sequence(fadeOut(1/2f), run(new Runnable() {					
					public void run() {
						game.getPreferencesManager().setCountdown(game.getPreferencesManager().getCountdown()-1);
						game.setScreen(new padlockScreen(game));
					}
				})));
			}
		});
		
		countDown = new Label("Countdown to bomb: " +game.getPreferencesManager().getCountdown(), skin,"medium");
		
		if(game.getPreferencesManager().isBombDiffused()==false){
			table.add(countDown).colspan(3).right().row();
		}
		// The door button is a 300 by 400 tap area in the middle; the back arrow sits alone on the
		// row below, at the left.
		table.add(toLock).expand().height(400).width(300).row();
		table.add(back).expandX().left();
			
		stage.addActor(table);
		// The whole stage starts transparent and fades in over half a second, matching the
		// half-second fade-out used when leaving.
		stage.addAction(sequence(alpha(0), fadeIn(1/2f)));
	}
}
