/*
 * Builds a forest scene whose speech box and animated Jack start transparent, with only a Jack
 * button visible at the bottom right. Clicking Jack fades both in and adds the first dialogue line
 * plus a Next button. Next fades the label out, swaps its text, fades it back in, then replaces
 * itself with a single exit button. Which text and which exit appear is decided by the preferences
 * manager's maths-done flag, read once when the label is built and again on the Next click.
 * Showing the screen records level 2, which MainMenu's Continue maps back to this screen.
 */
package AlviTor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
import other.LoadingBar;
import other.SoundManager;

import garvoVel.GarvoVelMain;

/**
 * Dialogue screen for saved level 2. Its text and final button depend on whether the maths test is
 * done: "Begin test!" leads to GarvoVelMain, and "To the Mansion!" leads to mansionGate.
 */
public class AfterTest extends AbstractScreen {

    private Image splash;
    private Skin skin;
    private Table table;
    /**
     * Dialogue label whose text buttonNext replaces in place; its first text is chosen near the
     * end of show() from the maths-done flag.
     */
    private Label label1;
    private Image bottomBox;
    /**
     * Drawn by LoadingBar from jackAnimation, and faded in together with bottomBox when the Jack
     * button is clicked.
     */
    private Actor jack;
    private Animation<TextureRegion> jackAnimation;

     public AfterTest (MyGame game) 
    {
                super(game);
    }


    /**
     * Assigned inside show(); each click handler reads these fields only when clicked, so buttons
     * created later in show() already exist by then.
     */
    private TextButton buttonNext, jackButton, newNext, toMansion;


    @Override
    public void show()
    {
        // Saves level 2 before anything else, so leaving from here and pressing Continue in
        // MainMenu returns to this screen.
        game.getPreferencesManager().setLevel(2);
        super.show(); 
        skin = game.getSkin(); 
        table = new Table(skin); 
        table.setFillParent(true);
        // AssetManager.get does not load anything, so the atlas must already be loaded into
        // game.manager before this screen is shown.
        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
        splash = new Image(atlas.findRegion("forest1"));
        // Stretched to the current window size rather than the atlas region's own size.
        splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(splash);
        
        bottomBox = new Image(atlas.findRegion("SpeechBox"));
        // Full width and a fixed 200 pixels tall, sitting at the bottom-left origin so the
        // dialogue row lies over it.
        bottomBox.setSize(Gdx.graphics.getWidth(), 200);
        stage.addActor(bottomBox);

        // Jack's looping five-frame animation
        // Each frame lasts a third of a second, so the five frames loop every 5/3 ≈ 1.67 seconds.
        jackAnimation = new Animation<TextureRegion>(1 / 3f,
                new TextureRegion(new Texture("data/jack1.png")),
                new TextureRegion(new Texture("data/jack2.png")),
                new TextureRegion(new Texture("data/jack3.png")),
                new TextureRegion(new Texture("data/jack4.png")),
                new TextureRegion(new Texture("data/jack5.png")));
        // LOOP wraps the state time, so the fifth frame is followed by the first instead of
        // holding on the last one.
        jackAnimation.setPlayMode(Animation.PlayMode.LOOP);
        
        jack = new LoadingBar(jackAnimation);
       // x is about 63.7% of the window width (1 / 1.57); on an 800-pixel window that is 800 /
       // 1.57 ≈ 509.6, with y = 0 on the bottom edge and the size taken from LoadingBar.
       jack.setBounds(Gdx.graphics.getWidth() / 1.57f, 0, jack.getWidth(), jack.getHeight());
        stage.addActor(jack);
        
        // A blank-text button in the skin's jackChar style serves as the clickable Jack before the
        // dialogue starts.
        jackButton = new TextButton(" ", skin, "jackChar");
        jackButton.addListener(new ClickListener()
    {
        
            @Override
        
            public void clicked(InputEvent event, float x, float y)
        {
                game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
                // Hiding keeps the button's table cell, so label1 is added into the same row
                // beside that cell and buttonNext starts the next row.
                jackButton.addAction(Actions.hide());
                bottomBox.addAction(Actions.fadeIn(1.5f));
                jack.addAction(Actions.fadeIn(1.5f));
                // label1 and buttonNext are built later in show(), but this runs on a click after
                // show() returns, so both exist here.
                table.add(label1).left().expandX().row();
                table.add(buttonNext).right();
                
        }
    });
        
        jackButton.pad(10);
        
        buttonNext = new TextButton("Next", skin, "small");
        buttonNext.addListener(new ClickListener()
    {
        
            @Override
            
            public void clicked(InputEvent event, float x, float y)
        {
                game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
                // The text swap sits inside the sequence, after the 0.2 s delay and 0.5 s
                // fade-out, so the change is never seen; a 0.5 s fade-in then follows.
                label1.addAction(Actions.sequence(Actions.delay(.2f), Actions.fadeOut(.5f), Actions.run(new Runnable(){

                public void run()
                {
                    // Reads the flag at click time: not done gives the test instructions, done
                    // gives the warning about the mansion.
                    if(!game.getPreferencesManager().isMathsDone())
                    {
                    label1.setText("                The test couln't be more simple! All you have to do is answer the \n" +
                                   "                questions I give you. I'll let you know if you're right. And don't worry, take \n" +                                                             
                                   "                as much time as you need! So relax!");
                    }
                    else label1.setText("                But watch out. Many people have tried before to unravel \n" +
                                        "                this mystery. None have returned from the mansion. But I'm sure \n" +
                                        "                you'll be fine! Keep both eyes open!");
        }
            }), Actions.fadeIn(.5f)));
            
                // Repeats the same flag check as the label swap, so the exit button added matches
                // the text shown.
                if(!game.getPreferencesManager().isMathsDone())
                {
                    // removeActor() takes effect on the next stage act, while the else branch
                    // calls remove() at once; either way Next leaves the table after its click.
                    buttonNext.addAction(Actions.removeActor());
                    table.add(newNext).right().bottom();
                }
                else
                {
                    buttonNext.remove();
                    table.add(toMansion).right();
                }
            }
        });
            
        newNext = new TextButton("Begin test!", skin, "small");
        // Registered as a capture listener, so it is notified in the capture phase, before
        // ordinary listeners on the target.
        newNext.addCaptureListener(new ClickListener()
    {
        
            @Override
        
            public void clicked(InputEvent event, float x, float y)
        {
                // Starts the maths test straight away, with no fade and no sound.
                game.setScreen(new GarvoVelMain(game));  
        }
    });
        
        newNext.pad(10);

        toMansion = new TextButton("To the Mansion!", skin, "small");
        toMansion.addListener(new ClickListener()
    {
        
            @Override
        
            public void clicked(InputEvent event, float x, float y)
        {
                game.setScreen(new mansionGate(game));  
        }
    });

        // The opening line uses the same maths-done flag: not done introduces the maths test, done
        // points the player to the mansion.
        if(!game.getPreferencesManager().isMathsDone()) label1 = new Label("               Well Done! You passed the first test, you're definitely quick thinking! \n" +
                                                  "               The next test is to see if you're intelligent enough to get to the \n" +                                                             
                                                  "               bottom of this mystery! Don't worry! It's just a simple Maths test!", skin, "black");
        else label1 = new Label("               Well done! That was a tough one. Well, I think I've seen \n" +
                                "               everything I need to now. I think you're the person for the job! \n" +                                                             
                                "               Just follow this path to the mansion and start investigating!", skin, "black");


        // A blank first row, then right().bottom() aligns all the table's contents to the
        // bottom-right corner where jackButton sits.
        table.add(" ").row();
        table.right().bottom();
        table.add(jackButton);
       
            
        stage.addActor(table);
        // Actions.alpha(0) is applied on the first stage act, so the box and Jack stay invisible
        // until the fadeIn actions queued by the Jack button's click.
        bottomBox.addAction(Actions.alpha(0));
        jack.addAction(Actions.alpha(0));
        
    }

    @Override
    public void dispose() {
        // Relies on show() having run, since jackAnimation is created only there; the atlas
        // regions belong to game.manager and are not disposed here.
        super.dispose();
        // the frames' textures were made for this screen alone
        for (TextureRegion frame : jackAnimation.getKeyFrames()) frame.getTexture().dispose();
    }

}
