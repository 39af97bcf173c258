/*
 * Builds the opening story scene. It records level 1, puts a forest backdrop, a speech box and a
 * looping five-frame character animation on the stage, and starts them all transparent. Clicking
 * the character button hides it, fades in the character and the speech box, and adds the first
 * line of dialogue with a Next button to the table. Each Next click fades the label out, swaps its
 * text, fades it back in, removes the clicked button and adds the following one. The last button
 * opens the EvlaDexMain screen, and dispose frees the frame textures this screen loaded itself.
 */
package AlviTor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
import other.LoadingBar;
import other.SoundManager;

import evlaDex.EvlaDexMain;

public class TestAnimatedJack extends AbstractScreen {
	private Skin        				skin;
	private Actor        			jack;
	private Table        			table;
	private TextButton   			nextButton, jackButton, toTest, newNext; 
	private Label       			text1;
	private Image        			splash, bottomBox;
	private Animation<TextureRegion>	animation;


	public TestAnimatedJack(MyGame game) {
		super(game);
	}
	
	@Override
	public void show() {
		// Player is on level 1 here
		game.getPreferencesManager().setLevel(1);
		
		super.show();
		
		skin = game.getSkin();
		
		table = new Table(skin);
        
		// table fills the whole stage
        table.setFillParent(true);
        
        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",TextureAtlas.class);

		splash = new Image(atlas.findRegion("forest1"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);
		
		// Speech bubble type thing
		bottomBox = new Image(atlas.findRegion("SpeechBox"));
		// The speech box spans the full width and a fixed 200 pixels of height from the bottom
		// edge, which is where the bottom-aligned table places the dialogue.
		bottomBox.setSize(Gdx.graphics.getWidth(), 200);
		stage.addActor(bottomBox);
		
		// animated Jack

		animation = new Animation<TextureRegion>(1/3f, 
				new TextureRegion(new Texture("data/jack1.png")), 
				new TextureRegion(new Texture("data/jack2.png")), 
				new TextureRegion(new Texture("data/jack3.png")), 
				new TextureRegion(new Texture("data/jack4.png")), 
				new TextureRegion(new Texture("data/jack5.png"))
		);
		// LOOP wraps the frame index, so five frames at 1/3 second each repeat every 5/3, about
		// 1.67, seconds.
		animation.setPlayMode(Animation.PlayMode.LOOP);
        
        jack = new LoadingBar(animation);
        
        // positioning animation - x position is relative to the screen width so it relocates on bigger screens
        jack.setBounds(Gdx.graphics.getWidth()/1.57f, 0, jack.getWidth(), jack.getHeight());
		
		stage.addActor(jack);
		
		// click Jack to get the speech bubble working
		
		jackButton = new TextButton(" ", skin, "jackChar");
		
		// These listeners read text1, nextButton, newNext and toTest, which are assigned later in
		// show(). They only run on a click, after show() has finished.
		jackButton.addListener( new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
				// Hiding the button makes it invisible, so the stage stops routing clicks to it
				// and the dialogue is added only once.
				jackButton.addAction(Actions.hide());
				jack.addAction(Actions.fadeIn(1.5f));
				bottomBox.addAction(Actions.fadeIn(1.5f));
			 	
		        // The label and the first Next button are added only here, so no dialogue appears
		        // before the character is clicked; both go in after the blank top row.
		        table.add(text1).left().expandX().row();
		        table.add(nextButton).right(); 
		        
		        // remember not to put 'return true;' within these clicked or changed events
			}
		});
		jackButton.pad(10);
		
		nextButton = new TextButton("Next", skin, "small");
		
		nextButton.addListener( new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
				// The text is swapped inside the run action, between the fade-out and the fade-in,
				// so the change happens while the label is invisible: 0.2 s wait, 0.5 s out, swap,
				// 0.5 s in.
				text1.addAction(sequence(delay(0.2f),fadeOut(0.5f),run(new Runnable()	{
					@Override
					public void run() {
						text1.setText	(
								"                So, " + game.getPreferencesManager().currentPlayerName() + 
								" you want to find out what's going on in \n                the haunted mansion do you? Well before I'll hire you, I have to make \n                sure that you're the right person for the job!"
								);
					}
				}),
						fadeIn(0.5f)));
				// No row() follows the earlier Next cell, so the replacement button is added as a
				// new cell on the same row as the removed one.
				nextButton.addAction(removeActor());
				
				table.add(newNext).right().bottom();
			}
		});
		
		newNext = new TextButton("Next", skin, "small");
		
		newNext.addListener( new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
				text1.addAction(sequence(delay(0.2f),fadeOut(0.5f),run(new Runnable()	{
					@Override
					public void run() {
						text1.setText	(
								"                I'm going to set you a little task to make sure you're the right person! \n                Don't worry! It's just a formality, I'm sure you'll pass! All you have to \n                do is touch the smallest line falling down the screen, when you get to\n                8 points, you'll have proved yourself to me. Good luck!"
								);
					}
				}),					
						fadeIn(0.5f)));
				newNext.addAction(removeActor());
				
				// Same hand-off as above: the last dialogue line brings in the button that starts
				// the test.
				table.add(toTest).right().bottom();
			}
		});
		
		toTest = new TextButton("Begin test!", skin, "small");
		
		toTest.addListener( new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
				game.setScreen(new EvlaDexMain(game));
			}
		});
		
		text1 = new Label	(
				"                Another investigator eh? What are you doing in these parts? Don't  \n" +
				"                you know how dangerous it is here? There are wolves in this forest \n" +
				"                and then there's the mansion... I'm Jack by the way, who are you?",
				skin, "black");
		
		// alpha to 0 for transitions
		bottomBox.addAction(Actions.alpha(0f));
		// alpha(0f) takes effect on the first act, so the character and box stay invisible until
		// the click fades them in.
		jack.addAction(Actions.alpha(0f));
		splash.addAction(sequence(Actions.alpha(0f),Actions.fadeIn(1f)));
		
		// A blank single-cell row sits above the character button, and aligning right and bottom
		// pushes the table's content into the lower right corner.
		table.add(" ").row();
		table.right().bottom();
		
		table.add(jackButton);
		
		stage.addActor(table);
		// The stage root fades from 0 to full over one second, on top of the splash image's own
		// one-second fade.
		stage.addAction(sequence(Actions.alpha(0f),Actions.fadeIn(1f)));	
	}

	@Override
	public void dispose() {
		super.dispose();
		// the frames' textures were made for this screen alone
		for (TextureRegion frame : animation.getKeyFrames()) frame.getTexture().dispose();
	}
}
