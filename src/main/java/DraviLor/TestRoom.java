/*
 * Shows a door backdrop with a centred, invisible 300 by 400 button and a left-arrow button in the
 * lower-left corner. The door button plays the gate sound, fades the stage out, waits, and opens a
 * TrialPongScreen. The arrow plays a confirm sound and runs the same two-second fade and wait
 * before returning to MainMenu. Table debug outlines are switched on, so cell borders are drawn
 * over the scene.
 */
package DraviLor;

import AlviTor.MainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.SoundManager;

public class TestRoom extends AbstractScreen {

    private Skin skin;
    private Image splash;
    private Table table;

    TextButton toPuzzle;
    TextButton back;

    public TestRoom(final MyGame game) {
        super(game);
    }


    @Override
    public void show() {
        super.show();
        skin = game.getSkin();
        this.table = new Table(skin);
        this.table.setFillParent(true);
        // debug() draws the table's cell and widget borders as lines, which makes the invisible
        // button's area visible.
        this.table.debug();

        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
        splash = new Image(atlas.findRegion("mainDoor1"));
        splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(splash);

        toPuzzle = new TextButton("", skin, "fade");
        toPuzzle.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.getSoundManager().play(SoundManager.MyGameSound.GateOpen);

                stage.addAction(Actions.sequence(Actions.fadeOut(1), Actions.delay(1), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // TrialPongScreen is built with no arguments, unlike the other screens,
                        // which all receive the game instance.
                        game.setScreen(new TrialPongScreen());
                    }
                })));
            }
        });

        back = new TextButton("", skin, "arrowleft");
        back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
                // Uses the same fadeOut(1) and delay(1) timing as the door button, so both exits
                // take about two seconds.
                stage.addAction(Actions.sequence(Actions.fadeOut(1), Actions.delay(1), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        game.setScreen(new MainMenu(game));
                    }
                })));
            }
        });

        // row() ends the first row, so the back button is placed in a second row beneath the door
        // button.
        this.table.add(toPuzzle).height(400).width(300).row();
        // expand() lets this cell take the remaining height, and bottom().left() pins the arrow to
        // the lower-left corner.
        this.table.add(back).expand().bottom().left();

        stage.addActor(this.table);

        // Setting alpha(0) before the half-second fadeIn makes the room appear from full
        // transparency each time it is shown.
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f)));

    }


}
