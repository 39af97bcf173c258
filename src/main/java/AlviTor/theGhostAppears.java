/*
 * Plays a two-part threat from a ghost over the room backdrop, then moves to the garteDexMain
 * puzzle. The speech box and ghost fade in under a label that shows the player's saved name.
 * Clicking Next removes that button, fades the label out, swaps in the second half of the speech
 * and fades it back in. It then adds a Begin! button. Clicking Begin! fades the dialogue actors
 * out over half a second before the screen changes, and the backdrop stays visible until the
 * switch.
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

import garteDex.garteDexMain;

public class theGhostAppears extends AbstractScreen {

    private Skin skin;
    private Image splash;
    private Table table;
    private Label text1;

    private Image aGhost;
    private Image bottomBox;

    public theGhostAppears(final MyGame game) {
        super(game);
    }



    @Override
    public void show() {
        super.show();
        skin = game.getSkin();
        this.table = new Table(skin);
        this.table.setFillParent(true);

        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
        splash = new Image(atlas.findRegion("roomwithbomb"));
        splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(splash);

        bottomBox = new Image(atlas.findRegion("SpeechBox"));
        // Only the width follows the window; the box is always 200 pixels tall and sits at the
        // stage origin along the bottom edge.
        bottomBox.setSize(Gdx.graphics.getWidth(), 200);
        stage.addActor(bottomBox);

        aGhost = new Image(atlas.findRegion("michelleClose"));
        // The ghost's left edge sits at about 64% of the width; for a 1280-pixel window that is
        // 1280 / 1.57, or about 815.
        aGhost.setPosition((Gdx.graphics.getWidth()/1.57f), 0);
        stage.addActor(aGhost);

        // The leading spaces and embedded newlines indent each line so the text sits inside the
        // speech box art rather than at its edge.
        text1 = new Label("          You're playing a dangerous game " + game.getPreferencesManager().currentPlayerName() + ". I will not let you go any \n          " +
                "further. You already know too much. Many have tried to find out the \n          secret of Riverhollow. None survived.", skin, "black");
        // Centres the label on a third of the width and a 5.5th of the height; for 1280 by 720
        // that centre is about (426, 131). The integer division by 3 drops any fraction.
        text1.setPosition((Gdx.graphics.getWidth()/3) - (text1.getWidth()/2), (Gdx.graphics.getHeight()/5.5f) - (text1.getHeight()/2));
        stage.addActor(text1);
        text1.addAction(Actions.hide());

        // Built here but only added to the table by the Next handler, so it is unreachable until
        // the first half of the speech has been dismissed.
        final TextButton buttonContinue = new TextButton("Begin!", skin, "small");
        buttonContinue.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Removing the button first means a second click cannot queue a second screen
                // change.
                buttonContinue.remove();

                // fade out the dialogue elements before moving on to the puzzle
                stage.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        text1.addAction(Actions.fadeOut(0.5f));

                        aGhost.addAction(Actions.fadeOut(0.5f));
                        bottomBox.addAction(Actions.fadeOut(0.5f));
                        // The half-second delay matches the three fadeOut durations, so
                        // garteDexMain is set only after the dialogue has vanished.
                        stage.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                game.setScreen(new garteDexMain(game));
                            }
                        })
                   ));
                }

             }));
            }
        });

        final TextButton next = new TextButton("Next", skin, "small");
        next.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Removing Next means the speech can only be swapped once.
                next.remove();

                // swap in the second part of the speech
                text1.addAction(Actions.sequence(Actions.fadeOut(.5f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                text1.setText("          I've planted a bomb that will end your unwelcome, \n          inquisitive presence here. I've also locked the exit. You will not \n          find out what's going on here! NOT ALLOWED!");
                            }
                        }), Actions.fadeIn(.5f)));
                table.add(buttonContinue).expand().bottom().right();
            }
        });

        // These one-second fades run alongside the stage's half-second fade below, so the ghost
        // and box finish appearing after the backdrop.
        aGhost.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(1f)));
        bottomBox.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(1f)));
        // Queued after the hide action added earlier, so both run in order on the label's first
        // act and the label ends up visible.
        text1.addAction(Actions.show());

        this.table.add(next).expand().bottom().right();
        stage.addActor(this.table);
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f)));

    }

}
