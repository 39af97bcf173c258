/*
 * Desk close-up scene: show stores level 5, lays a full-screen picture under a hidden book window
 * and a table of two buttons, and fades the stage in. The fade-style button reveals the book
 * window, render hides it again on the next touch, and the arrow button fades back to the main
 * room.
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
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;

public class DeskCloseUp extends AbstractScreen {
	private Skin skin;
    private Table table;
  	private Image	splash;
    private Window OpenBook;
  	
  	//Create widgets + variables
  	private TextButton back;
  	private TextButton bookOpen;

	public DeskCloseUp(MyGame game) {
		super(game);
		
	}
	
	@Override
    public void render(float delta) {
        super.render(delta);

        // Checked every frame, so any touch anywhere on screen closes the book; a click shows it
        // on release, when no pointer is down, so it stays open until the next press.
        if (Gdx.input.isTouched()) {
        	OpenBook.setVisible(false);
        }
    }
	
	  @Override
	  public void show() {
		  game.getPreferencesManager().setLevel(5);
	      super.show();
	      skin = game.getSkin();
	      
	      this.table = new Table(skin);
	      this.table.setFillParent(true);
	      
	      TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
	      splash = new Image(atlas.findRegion("introhint2"));
	      splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	      stage.addActor(splash);
	      
	      OpenBook = new Window(" ", skin, "book");
	      OpenBook.padTop(64);
	      OpenBook.setVisible(false);
	      // Two thirds of the stage each way, then centred: a 1200 by 720 stage gives an 800 by
	      // 480 window at (200, 120).
	      OpenBook.setSize(stage.getWidth()/1.5f, stage.getHeight()/1.5f);
	      OpenBook.setPosition((stage.getWidth()/2) - (OpenBook.getWidth()/2), (stage.getHeight()/2) - OpenBook.getHeight()/2);
	      stage.addActor(OpenBook);

	      //Back
	      back = new TextButton(" ", skin, "arrowleft");
	      back.addListener(new ClickListener(){
	      	@Override
	      	  public void clicked(InputEvent event, float x, float y) {
	      		// Fade the stage out over half a second, then switch. A fresh ZalveVioMain is
	      		// built each time, so its show runs again.
	      		stage.addAction(sequence(fadeOut(0.5f),run(new Runnable(){
	      			  @Override
	      			  public void run() {
	      				  game.setScreen(new ZalveVioMain(game));
	      			  }
	  		    })));
	      	  }
	      });
	      
	      //BookOpen
	      bookOpen = new TextButton(" ", skin, "fade");
	      bookOpen.addListener(new ClickListener(){
	      	@Override
	      	  public void clicked(InputEvent event, float x, float y) {
	      		OpenBook.setVisible(true);

	      	  }
	      });
	      
	      //Positioning
	      this.table.add(" ").colspan(2).row();
	      
	      // The blank first-row cell spans both columns, so back and bookOpen share the second
	      // row; back sits bottom-left and bookOpen is a 300 by 200 area near the top.
	      this.table.add(back).expand().bottom().left();   
	      this.table.add(bookOpen).expand().top().width(300).height(200).spaceTop(40).spaceLeft(240);
	      
	      stage.addActor(table);
	      
	      // Alpha is set to 0 first so the 0.5 s fade-in starts from fully transparent.
	      stage.addAction(sequence(alpha(0f),fadeIn(0.5f)));
	  }
}
