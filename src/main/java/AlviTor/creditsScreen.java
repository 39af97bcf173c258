/*
 * Credits sequence: it plays the menu music, fades in a full-screen backdrop and a Credits
 * heading, and scrolls the credits label up from below the screen while it fades in. After 11
 * seconds the heading and the credits fade out over 3 seconds. The table then shows a thank-you
 * line, the whole stage fades out for 4 seconds, and the game returns to the main menu.
 */
package AlviTor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.MusicManager;

public class creditsScreen extends AbstractScreen {
	private Label				creditsText;
	private Skin				skin;
	private Table				table;
	private Image				splash;

	public creditsScreen(MyGame game) {
		super(game);
	}
	
	@Override
	public void show() {
		super.show();
		game.getMusicManager().play(MusicManager.MyGameMusic.MenuTheme);

		skin = game.getSkin();		
		
		table =	new	Table(skin);	
		table.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",TextureAtlas.class);
		splash = new Image(atlas.findRegion("credits.screen"));
		
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		stage.addActor(splash);
		
		creditsText = new Label(	
									"Game Design : Sam Carter \n" +
									"Programmer : Sam Carter \n" +
									"Original Music by : Alex Morgan",
									skin
				);
		
		// The label starts at y = -200, below the bottom edge. The moveTo below lifts it to height
		// / 1.8 over 10 s, for example 480 / 1.8 ≈ 267 on a 480-pixel-high screen, while its
		// fade-in takes 8 s.
		creditsText.setPosition((Gdx.graphics.getWidth()/3.1f), -200);
		
		creditsText.addAction(Actions.alpha(0f));

		stage.addActor(creditsText);
		
		Label	text1 = new	Label(	"Credits", skin);
		text1.scaleBy(2);
		
		creditsText.addAction(parallel(fadeIn(8f), moveTo((Gdx.graphics.getWidth()/3.1f), (Gdx.graphics.getHeight()/1.8f), 10f)));

		text1.addAction(sequence(delay(11f),fadeOut(3f)));
		
		// This second action runs alongside the move, so the fade-out starts at 11 s, one second
		// after the move ends; the switch to the menu comes at 11 + 3 + 4 = 18 s.
		creditsText.addAction(sequence(
				delay(11f),
				fadeOut(3),
				run(new Runnable(){

				@Override
				public void run() {
					table.clear();
					table.add("Thank you for playing the demo!");
					stage.addAction(sequence(fadeOut(4f), Actions.run(new Runnable(){

						@Override
						public void run() {
							game.setScreen(new MainMenu(game));						
						}
						
					})));
					}
				})
		));
		
		table.add(text1).expand().top().row();


		stage.addActor(table);
		
		
		text1.addAction(sequence(Actions.alpha(0f), Actions.fadeIn(4f)));
		splash.addAction(sequence(Actions.alpha(0f),Actions.fadeIn(4f)));
	}
}
