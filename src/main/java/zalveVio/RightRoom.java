/*
 * Right-room scene: show stores level 6, puts a full-screen picture behind a one-button table and
 * fades the stage in over half a second. The only way out is the arrow button, which fades out,
 * plays footsteps and returns to the main room.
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

public class RightRoom extends AbstractScreen {
	private Skin skin;
    private Table table;
  	private Image	splash;
  	
  	//Create widgets + variables
  	private TextButton back;

	public RightRoom(MyGame game) {
		super(game);
	}
	
	  @Override
	  public void show() {
		  // Stored on every visit, before super.show; the main room reads the saved level to
		  // decide whether to play its intro.
		  game.getPreferencesManager().setLevel(6);
	      super.show();
	      skin = game.getSkin();
	      
	      this.table = new Table(skin);
	      this.table.setFillParent(true);
	      
	      TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
	      splash = new Image(atlas.findRegion("introhint1"));
	      splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	      // Added before the table so the picture is drawn underneath the button.
	      stage.addActor(splash);

	      //Back
	      back = new TextButton(" ", skin, "arrowleft");
	      back.addListener(new ClickListener(){
	      	@Override
	      	  public void clicked(InputEvent event, float x, float y) {
	      		// Footsteps play after the 0.5s fade-out, then a new ZalveVioMain is shown, so
	      		// its show runs again.
	      		stage.addAction(sequence(fadeOut(0.5f),run(new Runnable(){
	      			  @Override
	      			  public void run() {
	      				  game.getSoundManager().play(SoundManager.MyGameSound.footsteps);
	      				  game.setScreen(new ZalveVioMain(game));
	      			  }
	  		    })));
	      	  }
	      });
	      
	      //Positioning
	      this.table.add(back).expand().bottom().left();
	      
	      stage.addActor(table);
	      
	      // Starts from alpha 0 so the screen fades in rather than appearing at once.
	      stage.addAction(sequence(alpha(0f),fadeIn(0.5f)));
	  	}
	}
