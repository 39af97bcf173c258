/*
 * Plays the bomb-explosion ending: music stops, a looping explosion animation appears three times
 * at three positions one second apart, each time with an explosion sound, and then the screen
 * switches to gameOver.
 */
package garteDex;

import AlviTor.gameOver;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.LoadingBar;
import other.SoundManager;

public class explodeGameOver extends AbstractScreen{
	private Actor explosion;

	public explodeGameOver(MyGame game) {	
		super(game);
	}
	
	@Override
	public void show(){
		super.show();
		game.getMusicManager().stop();
		
		TextureAtlas atlas = game.manager.get("explosion/explosion.pack", TextureAtlas.class);
		
		// Each frame lasts 0.08 s, and the animation uses every region named explode, looping so
		// it keeps playing while the actor is visible.
		Animation<TextureRegion> anim = new Animation<TextureRegion>(.08f, atlas.findRegions("explode"));
		anim.setPlayMode(Animation.PlayMode.LOOP);

		explosion = new LoadingBar(anim);
		// The height uses integer division; on an 800x480 screen the first burst sits at (216.2,
		// 68), the second at (400, 96) and the third at (53, 32).
		explosion.setPosition(Gdx.graphics.getWidth()/3.7f, Gdx.graphics.getHeight() / 7);
		stage.addActor(explosion);
		
		game.getSoundManager().play(SoundManager.MyGameSound.bombExplosion);
		
		// Each later burst hides the actor, moves it, replays the sound and shows it again, with
		// one-second delays between bursts, for about three seconds in total.
		stage.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable(){
			@Override
			public void run(){
				explosion.setVisible(false);
				explosion.setPosition(Gdx.graphics.getWidth()/2, Gdx.graphics.getHeight() / 5);
			}
		}), Actions.run(new Runnable(){
			@Override
			public void run(){
				game.getSoundManager().play(SoundManager.MyGameSound.bombExplosion);
				explosion.setVisible(true);
			}
		}), Actions.delay(1), Actions.run(new Runnable(){
			@Override
			public void run(){
				explosion.setVisible(false);
				explosion.setPosition(Gdx.graphics.getWidth()/15, Gdx.graphics.getHeight() / 15);
			}
		}), Actions.run(new Runnable(){
			@Override
			public void run(){
				game.getSoundManager().play(SoundManager.MyGameSound.bombExplosion);
				explosion.setVisible(true);
			}
		}), Actions.delay(1), Actions.run(new Runnable(){
			@Override
			public void run(){
				explosion.setVisible(false);
				game.setScreen(new gameOver(game));
			}
		})));
	}
}
