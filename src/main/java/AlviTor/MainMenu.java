/*
 * Title screen that starts the menu music and offers Settings, New Game, Continue and Exit. Each
 * button fades the stage out over half a second and acts from a Runnable at the end of the fade,
 * so the screen change or exit happens only after the fade. The preferences manager's savedLevel
 * decides whether Continue is shown, whether New Game goes to CharacterCreation or warningScreen,
 * and which screen Continue opens.
 */
package AlviTor;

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
import other.MusicManager;
import other.SoundManager;

import garteDex.bombDiffuse;
import garteDex.bookcaseCloseUp;
import garteDex.deskRoom;
import garteDex.lockedDoor;
import garteDex.padlockScreen;
import garteDex.puzz5DeskClose;
import garteDex.garteDexMain;

import bradaVel.BradaVelMain;
import bradaVel.TrueOrFalse;

import zalveVio.DeskCloseUp;
import zalveVio.ZalveVioDoor;
import zalveVio.ZalveVioMain;
import zalveVio.RightRoom;
import zalveVio.breakCode;

public class MainMenu extends AbstractScreen {

    private Image splash;
    private TextButton buttonPlay, buttonSettings, continueButton, buttonExit;
    private Label heading;
 
    private Skin skin;
    private Table table;
        
    public MainMenu(MyGame game)
    {
        super(game);
    }

    @Override
    public void show() 
    {
        super.show(); 
        // Requested each time this screen is shown, for example after Back on FinalSettings or
        // CharacterCreation.
        game.getMusicManager().play(MusicManager.MyGameMusic.MenuTheme);
         
        skin = game.getSkin(); 
        table = new Table(skin); 
        table.setFillParent(true);
                
        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
        splash = new Image(atlas.findRegion("titlescreen"));
        splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(splash);
        
        buttonExit = new TextButton("Exit", skin, "small");
        buttonExit.addListener(new ClickListener()
        {
            
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // The confirm sound plays at click time, before the fade; Gdx.app.exit runs only
                // once the fade ends.
                game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
                stage.addAction(Actions.sequence(Actions.fadeOut(.5f),Actions.run(new Runnable(){
                    
                    public void run(){
                        
                        Gdx.app.exit();
                    
                    }
                        })));
                
            } 
        
        
    });
        buttonExit.pad(15);
        
        buttonPlay = new TextButton("New Game", skin, "small");
        buttonPlay.addListener(new ClickListener()
        {
        
            @Override
        
            public void clicked(InputEvent event, float x, float y){
                
                // Both gate sounds are requested together on the click, before the fade starts.
                game.getSoundManager().play(SoundManager.MyGameSound.GateOpen);
                game.getSoundManager().play(SoundManager.MyGameSound.gateSlam);
                
                stage.addAction(Actions.sequence(Actions.fadeOut(.5f),Actions.run(new Runnable(){
                
                public void run(){
            
                        // 0 is also the value that hides Continue; it sends the player to
                        // CharacterCreation, and any other value opens warningScreen instead.
                        if (game.getPreferencesManager().savedLevel() == 0)  {
                
                        game.setScreen(new CharacterCreation(game)); 
                        
                } else 
                
                {
                    game.setScreen(new warningScreen(game));}
                }
        
        })));
        }
        
    });
            
        buttonPlay.pad(15);
        
       
        buttonSettings = new TextButton("Settings", skin, "small");
        buttonSettings.addListener(new ClickListener()
    {
        
            @Override
        
            public void clicked(InputEvent event, float x, float y)
        {
                 game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
               stage.addAction(Actions.sequence(Actions.fadeOut(.5f),Actions.run(new Runnable(){
                
            public void run(){
            
                game.setScreen(new FinalSettings(game));
            
                }
            })));
        }
    } );
        
        buttonSettings.pad(15);
        
        continueButton = new TextButton("Continue", skin, "small");
        // Hidden but still added to the table, so at level 0 its cell stays in the row and the
        // other buttons keep their columns.
        if(game.getPreferencesManager().savedLevel() == 0)  continueButton.setVisible(false);  
        
        continueButton.addListener(new ClickListener()
    {
        
        @Override
        
        public void clicked(InputEvent event, float x, float y)
        {
            // DoorOpen is requested at click time; the saved level is read only after the fade, so
            // it is the value current at that moment.
            game.getSoundManager().play(SoundManager.MyGameSound.DoorOpen);
            stage.addAction(Actions.sequence(Actions.fadeOut(.5f),Actions.run(new Runnable(){
                
            public void run(){
            
                
                // Levels 1 to 18 each map to one screen; the ifs are separate, but the values are
                // distinct, so at most one matches. Any other value sets no screen, and the faded
                // stage stays as it is.
                int SavedLevel = game.getPreferencesManager().savedLevel();
                    
                    if (SavedLevel == 1) game.setScreen(new TestAnimatedJack(game)); // level 1
                    
                    // For example, a saved 2 opens AfterTest, which sets level 2 again when shown.
                    if (SavedLevel == 2) game.setScreen(new AfterTest(game)); // level 2
                    
                    if (SavedLevel == 3) game.setScreen(new mansionGate(game)); // level 3
                
                    if (SavedLevel == 4) game.setScreen(new ZalveVioMain(game)); // Puzzle 3 Room
                    
                    if (SavedLevel == 5) game.setScreen(new DeskCloseUp(game));
                    
                    if (SavedLevel == 6) game.setScreen(new RightRoom(game));
                    
                    if (SavedLevel == 7) game.setScreen(new ZalveVioDoor(game));
                    
                    if (SavedLevel == 8) game.setScreen(new breakCode(game));
                    
                    if (SavedLevel == 9) game.setScreen(new afterZalveVio(game));
                    
                    if (SavedLevel == 10) game.setScreen(new BradaVelMain(game));
                    
                    if (SavedLevel == 11) game.setScreen(new TrueOrFalse(game));
                    
                    if (SavedLevel == 12) game.setScreen(new garteDexMain(game));
                    
                    if (SavedLevel == 13) game.setScreen(new bombDiffuse(game));
                    
                    if (SavedLevel == 14) game.setScreen(new deskRoom(game));
                    
                    if (SavedLevel == 15) game.setScreen(new bookcaseCloseUp(game));
                    
                    if (SavedLevel == 16) game.setScreen(new puzz5DeskClose(game));
                    
                    if (SavedLevel == 17) game.setScreen(new lockedDoor(game));
                    
                    if (SavedLevel == 18) game.setScreen(new padlockScreen(game));                        
            }
        })));
            
    } 
            
    }); 
        
        continueButton.pad(15);
        
        heading = new Label("Riverhollow", skin);
        // Draws the title at 1.3 times its font's size.
        heading.setFontScale(1.3f);

        // The heading sits alone in the first row; the next row holds Settings, New Game and
        // Continue in three columns, and Exit spans all three, aligned right.
        table.add(heading).expand().row();
        table.add(buttonSettings).expand().top();
        table.add(buttonPlay).expand().top().left();
        table.add(continueButton).expand().top().left().row();
        table.add(buttonExit).colspan(3).right();
        
        stage.addActor(table);
        // Starts the root transparent and fades it in over half a second, matching the half-second
        // fade-outs the buttons run.
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(.5f)));
    }
}
