/*
 * Door scene: show stores level 7, lays the door picture behind a table of two buttons and fades
 * the stage in. The arrow button fades out, plays footsteps and returns to the main room; the
 * fade-style button over the lock switches at once to breakCode.
 */
package zalveVio;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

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
import other.SoundManager;

public class ZalveVioDoor extends AbstractScreen {
	private Skin skin;
    private Table table;
  	private Image	splash;
  	
  	//Create widgets + variables
  	private TextButton back;
  	private TextButton toLock;


	public ZalveVioDoor(MyGame game) {
		super(game);
		
	}
	
	  @Override
	  public void show() {
		  
		  game.getPreferencesManager().setLevel(7);
	      super.show();
	      skin = game.getSkin();
	      
	      this.table = new Table(skin);
	      this.table.setFillParent(true);
	      
	      TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
	      splash = new Image(atlas.findRegion("door1"));
	      splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	      stage.addActor(splash);

	      //Back
	      back = new TextButton(" ", skin, "arrowleft");
	      back.addListener(new ClickListener(){
	      	@Override
	      	  public void clicked(InputEvent event, float x, float y) {
	      		// Footsteps play inside the runnable, so they start only once the 0.5 s fade-out
	      		// has finished, together with the screen switch.
	      		stage.addAction(sequence(fadeOut(0.5f),run(new Runnable(){
	      			  @Override
	      			  public void run() {
	      				  game.getSoundManager().play(SoundManager.MyGameSound.footsteps);
	      				  game.setScreen(new ZalveVioMain(game));
	      			  }
	  		    })));
	      	  }
	      });
	      
	      //To Password
	      toLock = new TextButton(" ", skin, "fade");
	      toLock.addListener(new ClickListener(){
	      	@Override
	      	  public void clicked(InputEvent event, float x, float y) {
	        	// Unlike back, this switch has no fade-out and no sound; it happens on the click
	        	// itself.
	        	game.setScreen(new breakCode(game));

	      	  }
	      });
	      
	      //Positioning
	      this.table.add(" ").colspan(2).row();
	      
	      this.table.add(back).expandY().bottom();
	      // A blank first-row cell spanning both columns pushes the buttons to the second row;
	      // toLock is a 190 by 200 area to the right of back, 120 apart from it and 100 below the
	      // top row.
	      this.table.add(toLock).expand().width(190).height(200).left().spaceLeft(120).spaceTop(100);
	      
	      stage.addActor(table);
	      
	      stage.addAction(sequence(alpha(0f),fadeIn(0.5f)));
	  	}
	}
