/*
 * Plays a short dialogue scene with scene2d. On show it records level 10 and layers a full-screen
 * room image, a speech box and a close-up image. It then waits for a click on one of two textless
 * buttons at the bottom. A click fades in the box and the close-up and puts the first line of text
 * plus a Next button into the table. Each Next fades the label out, swaps its text and fades it
 * back in, and the last button fades the whole stage before changing screen. The preferences flag
 * isBradaVelDone is read at each step to choose between the quiz-challenge dialogue ending in
 * TrueOrFalse and the later dialogue ending in afterZalveVio.
 */
package bradaVel;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import AlviTor.afterZalveVio;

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

public class BradaVelMain extends AbstractScreen {

	private Skin skin;
	private Table table;
	private Image splash, bottomBox, gethCloseup;
	/**
	 * These buttons are fields because every listener refers to the others, including buttons that
	 * are created further down in show().
	 */
	private TextButton gethButton, next, newNext, chest, beginTest;
	/**
	 * The one label shared by all steps; each Next handler replaces its text rather than adding a
	 * new label.
	 */
	private Label text1;
	
	public BradaVelMain(MyGame game) {
		super(game);
	}

	@Override
	public void show() {
		game.getPreferencesManager().setLevel(10);
		super.show();

		skin = game.getSkin();

		// create the table actor
		// we will use it to position controls on the screen
		table = new Table(skin);
		table.setFillParent(true);

		// The atlas is fetched from the game's asset manager, so it must already be loaded before
		// this screen is shown.
		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
		
		splash = new Image(atlas.findRegion("roompuzz4"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);
		bottomBox = new Image(atlas.findRegion("SpeechBox"));
		// The speech box is 200 px tall and sits at y 0, so it covers only the bottom strip that
		// the text rows are pushed into.
		bottomBox.setSize(Gdx.graphics.getWidth(), 200);
		stage.addActor(bottomBox);
		gethCloseup = new Image(atlas.findRegion("gethinclose"));
		// Dividing by 1.57 puts the close-up's left edge at about 64% of the width, for example
		// near 509.6 on an 800 px wide screen.
		gethCloseup.setPosition(Gdx.graphics.getWidth() / 1.57f, 0);
		stage.addActor(gethCloseup);
		
		// The opening text is chosen once here, from the flag's value at the moment the screen is
		// shown.
		if(!game.getPreferencesManager().isBradaVelDone()) {
			text1 = new Label("                      Shwdi boi! What do you think you're doing?! That's my chest! \n"+
					"                      You can't just come into someone's room and steal their chest! \n"+
					"                      You want to know what's going on in the mansion? \n"+
					"                      WELL THEN YES!", skin, "black");
		} else {
			text1 = new Label("                      You did it!? Well... I suppose I have to help you now then... \n"+
					"                      There have been stories about the Baron. They say he only \n"+
					"                      comes out at night nowdays. He hasn't been the same since \n"+
					"                      his wife died.", skin, "black");
		}
		
		gethButton = new TextButton("", skin, "gethButton");
		// The listener uses next, which is only assigned further down. This works because clicked
		// can only run after show() has finished.
		gethButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				gethButton.addAction(sequence(fadeOut(0.5f), run(new Runnable() {
	                @Override
	                public void run() {
	                	// Clearing removes the chest and gethButton cells. The three empty
	                	// expanding rows then push the label and Next button down into the speech
	                	// box area.
	                	table.clear();

	            		table.add("").expand().row();
	            		table.add("").expand().row();
	            		table.add("").expand().row();
	            		table.add(text1).expand().left().bottom().row();
	            		table.add(next).expandX().right();
	                }
	            })));
				gethCloseup.addAction(fadeIn(1.5f));
				bottomBox.addAction(fadeIn(1.5f));
			}
		});
		
		
		chest = new TextButton("", skin, "fade");
		// This handler does exactly what gethButton's handler does, so either bottom button starts
		// the dialogue.
		chest.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				gethButton.addAction(sequence(fadeOut(0.5f), run(new Runnable() {
	                @Override
	                public void run() {
	                	table.clear();

	            		table.add("").expand().row();
	            		table.add("").expand().row();
	            		table.add("").expand().row();
	            		table.add(text1).expand().left().bottom().row();
	            		table.add(next).expandX().right();
	                }
	            })));
				gethCloseup.addAction(fadeIn(1.5f));
				bottomBox.addAction(fadeIn(1.5f));
			}
		});
		
		next = new TextButton("Next", skin, "small");
		next.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Changing the text inside run, between fadeOut and fadeIn, means the new text is
				// only seen once the label is already invisible.
				text1.addAction(sequence(fadeOut(0.5f), run(new Runnable() {
	                @Override
	                public void run() {
	                	next.remove();
	                	if(!game.getPreferencesManager().isBradaVelDone()) {
	                		text1.setText("                      I'll help you, but I'm not going just help just anyone! \n"+
		              			  	  	  "                      first you have to pass my test! What's the test you say?! \n"+
		              			  	  	  "                      It's a true or false quiz!");
	                	} else {
	                		text1.setText("                      There has been talk about noises coming from the cellar, they \n"+
		              			  	  	  "                      say he's gone mad mourning. If you ask me, I think he's  \n"+
		              			  	  	  "                      trying to bring her back from the dead.");
	                	}
	                	table.add(newNext).expandX().right();
	                }
	            }), fadeIn(0.5f)));
			}
		});
		
		newNext = new TextButton("Next", skin, "small");
		newNext.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				text1.addAction(sequence(fadeOut(0.5f), run(new Runnable() {
	                @Override
	                public void run() {
	                	if(!game.getPreferencesManager().isBradaVelDone()) {
	                		text1.setText("                      This isn't just any quiz! This is MY quiz! You'll never pass! \n"+
		              			  	  	  "                      You still want to try?! \n"+
		              			  	  	  "                      Ok then! Me vs you! TO THE BREAK!");
	                		// Here newNext is swapped for beginTest, which keeps its "Begin!"
	                		// label in the quiz branch.
	                		newNext.remove();
	                		table.add(beginTest).right();
	                	} else {
	                		text1.setText("                      It's madness! to be honest, I haven't actually seen the Baron \n"+
		              			  	  	  "                      for years. I'm just a kitchen maid, so I'm sorry my friend, \n"+
		              			  	  	  "                      that's all I can tell you. Good luck investigating! \n"+
		              			  	  	  "                      TO THE BREAK O' THE DAWN!");
	                		newNext.remove();
	                		// In the finished branch the same button is relabelled, so one
	                		// listener serves both endings.
	                		beginTest.setText("Continue");
	                		table.add(beginTest).right();
	                	}
	                }
	            }), fadeIn(0.5f)));
			}
		});
		
		beginTest = new TextButton("Begin!", skin, "small");
		beginTest.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// setScreen runs only after the two-second stage fade has completed, so the switch
				// happens on a blank stage.
				stage.addAction(sequence(fadeOut(2f), run(new Runnable() {
	                @Override
	                public void run() {
	                	if(!game.getPreferencesManager().isBradaVelDone()) {
	                		game.setScreen(new TrueOrFalse(game));
	                	} else {
	                		game.setScreen(new afterZalveVio(game));
	                	}
	                }
	            })));
			}
		});

		// The box and close-up start fully transparent, so they stay hidden until a button click
		// fades them in over 1.5 s.
		gethCloseup.addAction(alpha(0.0f));
		bottomBox.addAction(alpha(0.0f));
		
		table.add(chest).expand().bottom().height(170).width(300).left().spaceBottom(30);
		table.add(gethButton).expand().bottom().left().spaceBottom(30).spaceRight(200);
		
		table.add("").expand().row();
		table.add("").colspan(2);
		stage.addActor(table);
		
		// The whole stage starts transparent and fades in over half a second each time the screen
		// is shown.
		stage.addAction(sequence(alpha(0.0f), fadeIn(0.5f)));
	}

}
