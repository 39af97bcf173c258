/*
 * Shows the mansion gate backdrop with an invisible 300 by 400 button centred over it. Clicking
 * the button plays the gate sound, fades the whole stage out, and then opens the ZalveVioMain
 * puzzle screen. Each time the screen is shown, it fades in and saves level 3 in the preferences.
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
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.SoundManager;

import zalveVio.ZalveVioMain;

public class mansionGate extends AbstractScreen {

    private Skin skin;
    private Image splash;
    private Table table;

    TextButton toPuzzle;

    public mansionGate(final MyGame game) {
        super(game);
    }


    @Override
    public void show() {
        super.show();
        skin = game.getSkin();
        this.table = new Table(skin);
        this.table.setFillParent(true);

        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
        splash = new Image(atlas.findRegion("mansiongate"));
        // The size is read from the window once per show, so the backdrop matches the window size
        // at that moment.
        splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(splash);

        // invisible button over the gate that leads into the puzzle
        toPuzzle = new TextButton("", skin, "fade");
        toPuzzle.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.getSoundManager().play(SoundManager.MyGameSound.GateOpen);
                // fadeOut(1) followed by delay(1) keeps the black screen for about two seconds in
                // all before the screen changes.
                stage.addAction(Actions.sequence(Actions.fadeOut(1), Actions.delay(1), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        game.setScreen(new ZalveVioMain(game));
                    }
                })));
            }
        });

        // The table fills the stage and holds only this one cell, so its default centre alignment
        // puts the click area in the middle of the screen.
        this.table.add(toPuzzle).height(400).width(300);

        stage.addActor(this.table);

        // Setting alpha(0) first makes the stage start fully transparent, so the fade-in does not
        // begin from whatever alpha the stage already has.
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f)));

        game.getPreferencesManager().setLevel(3);
    }

}
