/*
 * Hallway scene at level 9 where the player chooses between two door puzzles. Clicking the
 * character button fades it out, then lays out two doors, the dialogue label and a Next button,
 * while the character close-up and speech box fade in. The completion flag for BradaVelMain, read
 * from the preferences manager, decides the greeting, whether Next stays, and which door opens.
 * The left door leads to BradaVelMain only before that puzzle is done, and the right door leads to
 * theGhostAppears only after it.
 */
package AlviTor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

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

import bradaVel.BradaVelMain;

public class afterZalveVio extends AbstractScreen {
	private Skin        			skin;
	private Table        			table;
	private TextButton   			doorLeft, doorRight, nextButton, huwButton; 
	private Label       			text1;
	private Image        			splash, bottomBox, huwCloseup;
	
	public afterZalveVio(MyGame game) {
		super(game);
	}
	
	@Override
	public void show() {
		game.getPreferencesManager().setLevel(9);
		super.show();
		
		skin = game.getSkin();
		table = new Table(skin);
		table.setFillParent(true);
        
        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",TextureAtlas.class);
        
        splash = new Image(atlas.findRegion("hallway1"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);
		
		// Speech bubble type thing
		bottomBox = new Image(atlas.findRegion("SpeechBox"));
		bottomBox.setSize(Gdx.graphics.getWidth(), 200);
		stage.addActor(bottomBox);
		
		huwCloseup = new Image(atlas.findRegion("huwChar"));
		// The x position is width / 1.57, about 64% across, so on an 800-pixel-wide screen the
		// close-up starts at x ≈ 510.
		huwCloseup.setPosition(Gdx.graphics.getWidth()/1.57f, 0);
		stage.addActor(huwCloseup);
		
		huwButton = new TextButton(" ", skin, "huwButton");
		huwButton.addListener( new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The layout is built inside the run action, so the doors and text appear only
				// after the button's 0.5 s fade-out has finished.
				huwButton.addAction(sequence(fadeOut(0.5f),run(new Runnable()	{
					@Override
					public void run() {
						huwButton.remove();
						
						// Row one holds two 200 × 200 doors with a blank expanding spacer between
						// them, and row two holds the label. Row three holds a blank cell and then
						// Next spanning two columns, which lines it up under the right-hand side.
						table.add(doorLeft).height(200).width(200).left().expand();
						table.add(" ").bottom().left().spaceBottom(100).expand();
						table.add(doorRight).height(200).width(200).right().expand().row();
						table.add(text1).row();
						table.add(" ");
						table.add(nextButton).colspan(2).right();
						
						// if puzzle four is already done take the next button out, prevent confusion
						if(game.getPreferencesManager().isBradaVelDone()){
							nextButton.remove();
						}
						
					}
				})));
				
				huwCloseup.addAction(Actions.fadeIn(1.5f));
				bottomBox.addAction(Actions.fadeIn(1.5f));
			}
		});
		
		doorLeft = new TextButton("", skin, "fade");
		doorLeft.addListener( new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Before the puzzle is done, this door opens it; afterwards it plays the locked
				// sound and only changes the label text.
				if(game.getPreferencesManager().isBradaVelDone() == false){
					game.getSoundManager().play(SoundManager.MyGameSound.DoorOpen);
					game.setScreen(new BradaVelMain(game));
				} else {
					game.getSoundManager().play(SoundManager.MyGameSound.lockedDoor);
					text1.setText("     You've done that puzzle holmes!");
				}
			}
				
		});
		
		doorRight = new TextButton("", skin, "fade");
		doorRight.addListener( new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// This is the mirror of the left door: it stays locked until the BradaVelMain
				// puzzle is recorded as done.
				if(game.getPreferencesManager().isBradaVelDone()){
					game.getSoundManager().play(SoundManager.MyGameSound.DoorOpen);
					game.setScreen(new theGhostAppears(game));
				} else {
					game.getSoundManager().play(SoundManager.MyGameSound.lockedDoor);
					text1.setText("Try the other door first!");
				}
			}

		});
		
		nextButton = new TextButton("Next", skin, "small");
		nextButton.addListener( new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Next is taken off at once, so it cannot be clicked again while the label fades.
				nextButton.remove();
				
				// The fade-in sits inside the same condition as the new text, so when the puzzle
				// is already done the label stays faded out.
				text1.addAction(sequence(delay(0.0f),fadeOut(0.5f),run(new Runnable()	{
					@Override
					public void run() {
						if (game.getPreferencesManager().isBradaVelDone() == false){
							text1.setText	(
									"     What? You have to get through?? Well I suppose I could let you \n" +
									"     past if I didn't think you'd die in here! Through these doors are two \n" +
									"     mind boggling puzzles! If you can pass them, I'll let you through.!"
									);
							text1.addAction(Actions.fadeIn(0.5f));
						}
					}
				})));
			}
			 
		});
		
		// Greeting depends on whether puzzle four is already done
		if (game.getPreferencesManager().isBradaVelDone() == false){
		// The greeting is chosen once, when the screen is shown; the listeners above read text1
		// only after clicks, by which time it is set.
		text1 = new Label	(
				"     Yo holmes, you're not allowed in this area of the Mansion! The Baron \n" +
				"     doesn't like unexpected visitors and the last couple of curious \n" +
				"     guests we've had here leave unexpectedly and are never heard from again!", 
					skin, "black");
		} else {
			text1 = new Label	(
					"     Well done holmes! You nailed that puzzle. Just one more and I'll \n" +
					"     tell you what I know of what's going on here!", 
						skin, "black");
		}
		
		// Both start transparent and are faded in by the character button's click.
		huwCloseup.addAction(Actions.alpha(0f));
		bottomBox.addAction(Actions.alpha(0f));
		
		// At first the table holds only the character button, and expand centres it in the
		// full-stage table.
		table.add(huwButton).expand();

		stage.addActor(table);
		//fading in
		stage.addAction(sequence(Actions.alpha(0f),Actions.fadeIn(0.5f)));
		
	}
}
