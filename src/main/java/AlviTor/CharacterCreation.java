/*
 * Asks the player for a name over the title-screen background. Back returns to MainMenu; Start
 * saves the name and moves on to introScreen. The stage fades in over one second in show(), and
 * both buttons fade it out over half a second before the confirm sound plays and the screen
 * changes.
 */
package AlviTor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.SoundManager;

public class CharacterCreation extends AbstractScreen {

        private Image splash;
        private Skin skin;
        private TextButton buttonPlay;
        private TextButton buttonBack;
        private Table table;
        private TextField TextName;
        /**
         * Filled only when Start's fade finishes, from whatever TextName holds at that moment, an
         * empty string included.
         */
        private String newName;

    public CharacterCreation (MyGame game) {
        super(game);
    }
    
    
    
    @Override
    
     public void show()
    {
        super.show(); 
        skin = game.getSkin(); 
        table = new Table(skin); 
        table.setFillParent(true);
                
        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
        splash = new Image(atlas.findRegion("titlescreen"));
        splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(splash);
        
        // Prefilled with Player1, so pressing Start without typing stores that name.
        TextName = new TextField("Player1", skin);
        
        buttonBack = new TextButton("back", skin, "small");
        buttonBack.addListener(new ClickListener()
    {
            
            @Override
            
            public void clicked(InputEvent event, float x, float y)
        {
                  
                stage.addAction(Actions.sequence(Actions.fadeOut(.5f),Actions.run(new Runnable()
        {
                
                       public void run(){
                           
                       game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
                       game.setScreen(new MainMenu(game)); 
                       }  
                       
        })));
        
    }
            
});
            
        buttonPlay = new TextButton("Start", skin, "small");
        buttonPlay.addListener(new ClickListener()
    {
        
            @Override
        
            public void clicked(InputEvent event, float x, float y)
        {
            
            stage.addAction(Actions.sequence(Actions.fadeOut(.5f),Actions.run(new Runnable()
        {
                
                       public void run(){
                           
                       game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
                       // Read after the fade, so any typing done during the half-second fade-out
                       // is included.
                       newName = TextName.getText();
                       // The same string goes to the preferences manager and to the player name
                       // manager, so both hold one value when introScreen starts.
                       game.getPreferencesManager().setPlayerName(newName);
                       game.getPlayerNameManager().setPlayerName(newName);
                       
                       game.setScreen(new introScreen(game)); 
                       }  
                       
        })));
                           }
        
                                   });
        
                          // Two columns: a blank row spanning both, the prompt beside a 300-pixel
                          // field, then Back at bottom-left and Start at bottom-right.
                          table.add(" ").colspan(2).row();
                          table.add("What would you like to be called?").expand();
                          table.add(TextName).width(300).left().row();
                          table.add(buttonBack).expand().bottom().left();
                          table.add(buttonPlay).expand().bottom().right();
                          stage.addActor(table);
                          
                          
                          // alpha(0) first makes the stage root transparent, so the one-second
                          // fadeIn starts from fully hidden.
                          stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(1f)));
    } 
               

}
