/*
 * Shows a three-digit combination lock on a locked-door backdrop that the player sets with up and
 * down arrows. Each digit is an int counter paired with a Label, and every arrow click changes the
 * counter and rewrites the label text at once. The red button compares the three counters to a
 * fixed combination: a match plays the gate sound and fades into afterZalveVio, and a miss plays
 * the error sound and changes nothing. The back arrow fades out and returns to ZalveVioDoor, and
 * the whole stage fades in whenever the screen is shown.
 */
package zalveVio;

import AlviTor.afterZalveVio;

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

public class breakCode extends AbstractScreen {
	private Skin skin;
	private Table table;
	private Image splash;
	private TextButton back;
	private TextButton plusTwo;
	private TextButton plusOne;
	private TextButton plusThree;
	private TextButton minusTwo;
	private TextButton minusOne;
	private TextButton minusThree;
	private TextButton redButton;
	/**
	 * Start at 0 as int fields and have no bounds, so repeated down clicks go negative and up
	 * clicks go past 9.
	 */
	private int noOne;
	private int noTwo;
	private int noThree;
	private Label numberOne;
	private Label numberTwo;
	private Label numberThree;

	public breakCode(MyGame game) {
		super(game);

	}

	@Override
	public void show() {
		// Saves level 8 to the preferences each time the screen is shown, before any of the UI is
		// built.
		game.getPreferencesManager().setLevel(8);
		
		super.show();
		skin = game.getSkin();
		table = new Table(skin);
		table.setFillParent(true);

		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",
				TextureAtlas.class);
		splash = new Image(atlas.findRegion("locked"));

		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		stage.addActor(splash);
		
		back = new TextButton(" ", skin, "arrowleft");
		back.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// The screen switch runs only after the 0.5 second stage fade has completed,
				// because it is the second step of the sequence.
				stage.addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions
						.run(new Runnable() {
							@Override
							public void run() {
								game.setScreen(new ZalveVioDoor(game));
							}
						})));
			}
		});

		plusOne = new TextButton(" ", skin, "arrowup");
		plusOne.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				noOne = noOne + 1;
				// The label is padded with spaces on both sides, matching the text it was created
				// with.
				numberOne.setText(" " + noOne + " ");

			}
		});
		plusTwo = new TextButton(" ", skin, "arrowup");
		plusTwo.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				noTwo = noTwo + 1;
				numberTwo.setText(" " + noTwo + " ");
			}
		});
		plusThree = new TextButton(" ", skin, "arrowup");
		plusThree.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				noThree = noThree + 1;
				numberThree.setText(" " + noThree + " ");
			}
		});

		minusOne = new TextButton(" ", skin, "arrowdown");
		minusOne.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				noOne = noOne - 1;
				numberOne.setText(" " + noOne + " ");

			}
		});
		minusTwo = new TextButton(" ", skin, "arrowdown");
		minusTwo.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				noTwo = noTwo - 1;
				numberTwo.setText(" " + noTwo + " ");
			}
		});
		minusThree = new TextButton(" ", skin, "arrowdown");
		minusThree.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				noThree = noThree - 1;
				numberThree.setText(" " + noThree + " ");
			}
		});
		redButton = new TextButton(" ", skin, "redbutton");
		redButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// open door!
				if (noOne==4&&noTwo==7&&noThree==1){
					game.getSoundManager().play(SoundManager.MyGameSound.GateOpen);
					// Uses a longer 3 second fade than the back button, so the gate sound plays
					// while the screen dims.
					stage.addAction(Actions.sequence(Actions.fadeOut(3f), Actions
							.run(new Runnable() {
								@Override
								public void run() {
									game.setScreen(new afterZalveVio(
											game));
								}
							})));

				}else{
					game.getSoundManager().play(SoundManager.MyGameSound.error);
				}

			}
		});
		// Built after the listeners but before any click can happen, so the listeners always find
		// these labels set.
		numberOne = new Label(" " + noOne + " ", skin, "digital");
		numberTwo = new Label(" " + noTwo + " ", skin, "digital");
		numberThree = new Label(" " + noThree + " ", skin, "digital");
		
		// Four columns: the red button holds the first column and the three digit columns follow;
		// spaceBottom lifts the red button away from the lower rows.
		table.add(redButton).width(100).bottom().spaceBottom(150f).expand();
		table.add(plusOne).expand().left();
		table.add(plusTwo).left().expand();
		table.add(plusThree).left().expand().row();

		table.add(" ");
		table.add(numberOne).left();
		table.add(numberTwo).left();
		table.add(numberThree).left().row();

		// An empty row spanning all four columns, used as vertical spacing between the digits and
		// the down arrows.
		table.add(" ").colspan(4).row();

		
		table.add(" ").left().expand();
		table.add(minusOne).left().expand();
		table.add(minusTwo).left().expand();
		table.add(minusThree).left().colspan(4).row();
		// The back arrow sits alone in the last row, at the bottom left.
		table.add(back).left().bottom();
		

		stage.addActor(table);

		// Alpha is set to 0 first so the stage starts invisible and the fade-in runs from fully
		// transparent.
		stage.addAction(Actions.sequence(Actions.alpha(0f),
				Actions.fadeIn(0.5f)));


	}
}
