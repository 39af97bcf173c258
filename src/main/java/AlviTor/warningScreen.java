/*
 * Asks the player to confirm before starting over, over a full-screen warning image. Yes plays a
 * confirm sound, clears every saved preference and opens CharacterCreation. No plays the same
 * sound and returns to MainMenu with nothing changed. Both buttons switch screens immediately,
 * with no fade-out.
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

public class warningScreen extends AbstractScreen {
    private Skin skin;
    private Image splash;
    private Table table;

    private TextButton buttonYes;
    private TextButton buttonNo;

    public warningScreen(final MyGame game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        skin = game.getSkin();
        this.table = new Table(skin);
        this.table.setFillParent(true);

        TextureAtlas atlas = game.manager.get("data/screenAtlas.pack", TextureAtlas.class);
        splash = new Image(atlas.findRegion("warningscreen"));
        splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(splash);
        buttonYes = new TextButton("Yes", skin, "small");

        // confirming wipes all saved progress and starts a new character
        buttonYes.addListener(new ClickListener() {
           @Override
            public void clicked(InputEvent event, float x, float y) {

                game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
                // The preferences are cleared before CharacterCreation is built, so the new screen
                // starts from the wiped state.
                game.getPreferencesManager().clearAllprefs();

                game.setScreen(new CharacterCreation(game));
            }
        });

        buttonNo = new TextButton("No", skin, "small");

        buttonNo.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.getSoundManager().play(SoundManager.MyGameSound.Confirm);
                game.setScreen(new MainMenu(game));
            }
        });

        // Both cells share one row, and each expands to half the width; bottom().left() and
        // bottom().right() therefore pin No to the lower-left corner and Yes to the lower-right
        // corner.
        table.add(buttonNo).expand().bottom().left();
        table.add(buttonYes).expand().bottom().right();
        stage.addActor(table);
        // The stage starts at alpha 0 and fades in over a full second.
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(1f)));
    }
}
