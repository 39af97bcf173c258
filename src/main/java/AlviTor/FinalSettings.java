/*
 * Options screen with music, sound effects and volume controls, each loaded from the preferences
 * manager. Any change writes the new value back to preferences and passes it to the live
 * MusicManager or SoundManager, so it takes effect at once and is kept. The volume label is
 * refreshed from preferences after each slider change and once during layout. Back fades the stage
 * out and returns to MainMenu.
 */
package AlviTor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import java.util.Locale;

import other.AbstractScreen;
import other.MusicManager;
import other.SoundManager;

public class FinalSettings extends AbstractScreen {

    private Skin skin;
    private Image splash;
    private Table table;
    /**
     * Shows the saved volume as a whole-number percentage; only updateVolumeLabel writes it.
     */
    private Label volumeValue;
    
    public FinalSettings (MyGame game) {
        super(game);
    }
    
    public void show() {
        
        super.show();
        
        skin = game.getSkin();   //getting skin preference
        table = new Table(skin); //new table
        table.setFillParent(true);
        
        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
        splash = new Image(atlas.findRegion("titlescreen"));
        splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(splash);
        
            final CheckBox musicCheckbox = new CheckBox("", skin); //checked box for music

            // Set before the listener is attached, so the ChangeEvent that setChecked fires here
            // reaches no handler and causes no write or sound.
            musicCheckbox.setChecked(game.getPreferencesManager().isMusicEnabled());  
            musicCheckbox.addListener(new ChangeListener() {
                
                @Override
                
                  public void changed(ChangeEvent event, Actor actor) {
                      
                      final boolean enabled = musicCheckbox.isChecked();
                      game.getPreferencesManager().setMusicEnabled(enabled); // setting checked or not checked for music
                      // When music is switched on the menu theme is requested again; switching off
                      // only passes false to the manager.
                      game.getMusicManager().setEnabled(enabled);
                      game.getSoundManager().play(SoundManager.MyGameSound.Confirm); //confirm sound
                      if (enabled) game.getMusicManager().play(MusicManager.MyGameMusic.MenuTheme);
                      
                  }
            });
            
            final CheckBox soundEffectsCheckbox = new CheckBox("", skin);  //checked box for sounds
            
            // As with the music box, the saved state is applied before the listener exists.
            soundEffectsCheckbox.setChecked(game.getPreferencesManager().isSoundEnabled());
            soundEffectsCheckbox.addListener(new ChangeListener() {
                
                @Override
                
                public void changed(ChangeEvent event, Actor actor) {
                    
                    final boolean enabled = soundEffectsCheckbox.isChecked();
                    game.getPreferencesManager().setSoundEnabled(enabled); //setting sound effects to checked
                    game.getSoundManager().setEnabled(enabled);
                    // The confirm sound is requested after the sound manager has received the new
                    // enabled state.
                    game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
                  }
            }); 
            
            // Range 0 to 1 in steps of 0.1 gives eleven positions, 0.0 through 1.0.
            final Slider volumeSlider = new Slider(0f, 1f, 0.1f, false, skin); // creating slider 0% to 100%

            // Also set before its listener is added, so restoring the saved value writes nothing
            // back.
            volumeSlider.setValue(game.getPreferencesManager().getVolume()); //getting volume from Preferences manager
            volumeSlider.addListener(new ChangeListener()
            {
                
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    
                    // The listener sits only on the slider, so the event's actor is the slider and
                    // the cast holds.
                    final float value = ((Slider)actor).getValue();
                    game.getPreferencesManager().setVolume(value);
                    game.getMusicManager().setVolume(value);
                    game.getSoundManager().setVolume(value);
                    // Must follow setVolume, because updateVolumeLabel reads the value back from
                    // preferences rather than from the slider.
                    updateVolumeLabel();
                }
            });
            
        // Starts empty; updateVolumeLabel fills it once it is in the table.
        volumeValue = new Label("", skin, "medium");
            
        TextButton backButton = new TextButton ("Back", skin, "small");  //button to go back to main menu
        backButton.addListener(new ClickListener()
    {
            
            public void clicked(InputEvent event, float x, float y)
        {
               stage.addAction(Actions.sequence(Actions.fadeOut(.5f),Actions.run(new Runnable(){
                
            public void run()
            {
                
                game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
                game.setScreen(new MainMenu(game));
            }
        })));
    }
});                     
            
          // Three columns: a label, its control, and a third column holding blank filler cells and
          // the percentage.
          table.add("Options").colspan(3);
          table.row();
          
          table.add("Music", "medium").bottom().spaceBottom(50);  //creating labels and adding boxes and buttons to table
          table.add(musicCheckbox).bottom().left().spaceBottom(50);
          // This expanding blank cell takes the spare space in the third column.
          table.add(" ").expand().row();
          table.add("Sound Effects", "medium").spaceBottom(50);
          table.add(soundEffectsCheckbox).left().spaceBottom(50);
          table.add(" ").row();
          table.add("Volume", "medium");
          table.add(volumeSlider).width(300);
          table.add(volumeValue).left().width(40);
          // Has to come after volumeValue is created above, since it writes into that label.
          updateVolumeLabel();
          table.row();
          table.add(backButton).expand().bottom().left();
          
            stage.addActor(table);
            
            Gdx.input.setInputProcessor(new InputMultiplexer(this, stage)); //input goes to this screen first, then the stage
            
            stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(.5f))); //fade in for table
    }
    
    /**
     * Formats the stored volume with no decimals: a stored 0.7 becomes 70 and the text 70%, with
     * %% giving the literal sign. Locale.US fixes the number format whatever the device locale is.
     */
    private void updateVolumeLabel()
    {
        final float volume = game.getPreferencesManager().getVolume() * 100;
        volumeValue.setText(String.format(Locale.US, "%1.0f%%", volume));
        Gdx.app.log(MyGame.LOG, "Volume Value: " + volume);
    }
    
}
