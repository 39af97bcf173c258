/*
 * Hub room: show starts the main theme, lays the room picture and a hidden speech box under a
 * table of three buttons, and fades the stage in. Each button fades the stage out and then opens
 * the desk close-up, the locked door or the right room, the last two with footsteps. While the
 * saved level is still 3 or less, trapped shows the intro text in the speech box and a gate slam
 * plays after one second; show then stores level 4.
 */
package zalveVio;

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
import other.MusicManager;
import other.SoundManager;

public class ZalveVioMain extends  AbstractScreen {
	private Skin skin;
    private Table table;
    private Image bottomBox;
  	private Image	splash;
  	
  	//Create widgets + variables
  	private TextButton right;
  	private TextButton deskScreen;
  	private TextButton lockedDoor;
	
	public ZalveVioMain(MyGame game) {
		super(game);
	}

    @Override
    public void show() {
        super.show();
        game.getMusicManager().play(MusicManager.MyGameMusic.MainTheme);
        skin = game.getSkin();
        
        this.table = new Table(skin);
        this.table.setFillParent(true);
        
        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
        splash = new Image(atlas.findRegion("room1"));
        splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(splash);
        
        bottomBox = new Image(atlas.findRegion("SpeechBox"));
        // Full screen width and 200 high, left at the origin, so the box covers the bottom strip
        // where trapped places its label.
        bottomBox.setSize(Gdx.graphics.getWidth(), 200);
        stage.addActor(bottomBox);

        //To Right Room
        right = new TextButton(" ", skin, "arrowright");
        right.addListener(new ClickListener(){
        	@Override
        	  public void clicked(InputEvent event, float x, float y) {
        		stage.addAction(sequence(fadeOut(0.5f),run(new Runnable(){
        			  @Override
        			  public void run() {
        				  game.getSoundManager().play(SoundManager.MyGameSound.footsteps);
        				  game.setScreen(new RightRoom(game));
        			  }
    		    })));
        	  }
        });
        
        //To Desk
        deskScreen = new TextButton(" ", skin, "zoomin");
        deskScreen.addListener(new ClickListener(){
        	@Override
        	  public void clicked(InputEvent event, float x, float y) {
        		stage.addAction(sequence(fadeOut(0.5f),run(new Runnable(){
      			  @Override
      			  public void run() {
      				  game.setScreen(new DeskCloseUp(game));
      			  	}
        		})));
        	  }
        });
        
        //To locked Door
        lockedDoor = new TextButton(" ", skin, "fade");
        lockedDoor.addListener(new ClickListener(){
        	@Override
        	  public void clicked(InputEvent event, float x, float y) {
        		stage.addAction(sequence(fadeOut(0.5f),run(new Runnable(){
        			  @Override
        			  public void run() {
        				  game.getSoundManager().play(SoundManager.MyGameSound.footsteps);
        				  game.setScreen(new ZalveVioDoor(game));
        			  	}
        		})));
        	  }
        });
        
        //Positioning
        this.table.add(" ").colspan(2).row();
        
        this.table.add(deskScreen).expand();
        // deskScreen and lockedDoor share the second row with right; lockedDoor is a 150 by 220
        // area near the top with a 100 gap before right, which is held to the right edge.
        this.table.add(lockedDoor).expand().top().height(220).width(150).spaceRight(100).spaceTop(20);
        this.table.add(right).expandY().right();
        
        stage.addActor(table);
        
        //Set up speech box
        bottomBox.addAction(alpha(0f));
        
        //To be used once only
        if(game.getPreferencesManager().savedLevel() <= 3) {
	        // Runs only while the saved level is 3 or lower; the gate slam queued next fires after
	        // 1 s, the moment trapped starts fading in the box.
	        trapped();
	        stage.addAction(sequence(delay(1),run(new Runnable(){
				  @Override
				  public void run() {
					  game.getSoundManager().play(SoundManager.MyGameSound.gateSlam);
				  }
			  })));
        }
        
	      // Written after the check, so the check reads the level from before this visit; the
	      // rooms opened from here store 5, 6 or 7 in their own show.
	      game.getPreferencesManager().setLevel(4);
        
        stage.addAction(sequence(alpha(0f),fadeIn(0.5f)));
    }
    
    /**
     * Shows the intro text. After one second the box fades in over 1s, holds 2s and fades out over
     * 1s; the label fades out with it.
     */
    public void trapped() {
    	final Label label = new Label("    The door slams shut, trapping you in the room! \n    This is off to a good start, you think to yourself.", skin, "black");
    	// Centres the label on a quarter of the screen width and on height/5.5: on a 1280 by 720
    	// screen its middle is at about (320, 131), inside the 200-high box.
    	label.setPosition(Gdx.graphics.getWidth()/4 - label.getWidth()/2, (Gdx.graphics.getHeight()/5.5f) - label.getHeight()/2);
		stage.addActor(label);
		stage.addAction(sequence(delay(1),run(new Runnable(){
			  @Override
			  public void run() {
				  bottomBox.addAction(sequence(fadeIn(1),delay(2),fadeOut(1)));
				  // Both sequences start at the 1 s mark: the box ends at 1+1+2+1 = 5 s and the
				  // label at 1+3+1 = 5 s, so they vanish together; the label itself is opaque from
				  // the moment it is added.
				  label.addAction(sequence(delay(3),fadeOut(1)));
			  	}
		})));
	}

}
