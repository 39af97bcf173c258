/*
 * Shows a five-dial combination padlock. Each dial is a button that steps its own int field from 0
 * up through 9 and back to 0, redraws its label and then calls unlocked. That method checks all
 * five fields against the fixed code and, on a match, plays sounds, fades out and opens
 * creditsScreen. The back arrow costs one countdown tick and returns to lockedDoor. This screen
 * neither checks nor shows the countdown.
 */
package garteDex;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import AlviTor.creditsScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.SoundManager.MyGameSound;

public class padlockScreen extends AbstractScreen {

	private Image splash;
	private Skin skin;
	private Table table;
	private TextButton back,no1, no2, no3, no4, no5;
	/**
	 * Dial values, each kept in 0..9. Java starts them at 0 and a new padlockScreen is built on
	 * every visit, so the dials read 0 each time the player comes back.
	 */
	private int first,second, third, fourth, fifth;

	public padlockScreen(MyGame game) {
		super(game);
	}

	@Override
	public void show() {
		game.getPreferencesManager().setLevel(18);
		super.show();

		skin = game.getSkin();
		table = new Table(skin);
		table.setFillParent(true);

		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",TextureAtlas.class);

		splash = new Image(atlas.findRegion("padlock"));
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);

		back = new TextButton(" ",skin,"arrowleft");
		back.addListener(new ClickListener() {					
			public void clicked(InputEvent event, float x, float y) {
				stage.addAction(sequence(fadeOut(1 / 2f), run(new Runnable() {					
					public void run() {
						game.getPreferencesManager().setCountdown(game.getPreferencesManager().getCountdown()-1);
						game.setScreen(new lockedDoor(game));
					}
				})));
			}
		});
		no1 = new TextButton(""+first,skin,"fade");
		no1.addListener(new ClickListener() {					
			public void clicked(InputEvent event, float x, float y) {
					first +=1;
					// Wraps after 9: a tap on 9 gives 10, which resets to 0, so ten taps return a
					// dial to where it began; the other four dials repeat this pattern.
					if(first>=10){
						first = 0;
					}
					no1.setText(""+first);
					// Checked after every tap, so the lock opens the moment the last dial reaches
					// its digit.
					unlocked();
			}
		});
		no2 = new TextButton(""+second,skin,"fade");
		no2.addListener(new ClickListener() {					
			public void clicked(InputEvent event, float x, float y) {
					second +=1;
					if(second>=10){
						second = 0;
					}
					no2.setText(""+second);
					unlocked();
			}
		});
		no3 = new TextButton(""+third,skin,"fade");
		no3.addListener(new ClickListener() {					
			public void clicked(InputEvent event, float x, float y) {
					third +=1;
					if(third>=10){
						third = 0;
					}
					no3.setText(""+third);
					unlocked();
			}
		});
		no4 = new TextButton(""+fourth,skin,"fade");
		no4.addListener(new ClickListener() {					
			public void clicked(InputEvent event, float x, float y) {
					fourth +=1;
					if(fourth>=10){
						fourth = 0;
					}
					no4.setText(""+fourth);
					unlocked();
			}
		});
		no5 = new TextButton(""+fifth,skin,"fade");
		no5.addListener(new ClickListener() {					
			public void clicked(InputEvent event, float x, float y) {
					fifth +=1;
					if(fifth>=10){
						fifth = 0;
					}
					no5.setText(""+fifth);
					unlocked();
			}
		});
		
			
		// Two blank five-column rows sit above the dials. The dial row alternates blank spacers
		// and dials across eleven cells, and another blank row separates it from the back arrow.
		table.add(" ").expand().colspan(5).row();
		table.add(" ").expand().colspan(5).row();
		table.add(" ").expand();
		table.add(no1).fill().expand();
		table.add(" ").expand().left();
		table.add(no2).fill().expand();
		table.add(" ").expand().right();
		table.add(no3).fill().expand().right();
		table.add(" ").expand();
		table.add(no4).fill().expand().left();
		table.add(" ").expand().left();
		table.add(no5).fill().expand().left().spaceRight(30);
		table.add(" ").expand().left().row();
		table.add(" ").expand().colspan(5).row();
		table.add(back).expand().left().bottom();
					
		stage.addActor(table);
		stage.addAction(sequence(alpha(0), fadeIn(1/2f)));
	}
	// Opens the gate and moves on to the credits once the dials read 8-9-1-4-4.
	public void unlocked(){
		if((first==8) && (second==9) && (third==1) && (fourth==4)&& (fifth==4)){
			// Sequence after a match: defuse sound now, gate sound after 1 s, a 2 s fade-out, a
			// further 2 s wait, then the credits, about 5 s in total.
			game.getSoundManager().play(MyGameSound.BombDefuse);
			stage.addAction(sequence(delay(1),
					run(new Runnable() {					
						public void run() {
							game.getSoundManager().play(MyGameSound.GateOpen);
						}
					}),
					fadeOut(2f),delay(2),run(new Runnable() {					
						public void run() {
							game.setScreen(new creditsScreen(game));
						}
					})));
		}
	}
}
