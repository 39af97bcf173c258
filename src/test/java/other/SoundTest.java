/*
 * Checks the sound and music managers against the driver's recording audio device, which keeps one
 * mock per loaded file path. The first test uses the game's own managers to play every enum
 * member. The other two build fresh managers: one fills the sound cache past ten entries to see
 * which sound is evicted, and the other checks that music holds one track at a time. Every play
 * runs on the game's thread through GameDriver.run.
 */
package other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import org.junit.BeforeClass;
import org.junit.Test;

import other.MusicManager.MyGameMusic;
import other.SoundManager.MyGameSound;

public class SoundTest {

	@BeforeClass
	public static void start() throws Exception {
		GameDriver.start();
	}

	@Test
	public void everySoundAndTrackPlaysItsOwnFile() {
		GameDriver.run(() -> {
			for (MyGameSound sound : MyGameSound.values()) {
				GameDriver.game.getSoundManager().play(sound);
				// The game's manager plays at 0.5, while the fresh manager in the next test plays
				// at 1.
				verify(GameDriver.sounds.get("sounds/" + sound + ".wav")).play(0.5f);
			}
			for (MyGameMusic track : MyGameMusic.values()) {
				GameDriver.game.getMusicManager().play(track);
				verify(GameDriver.music.get("music/" + track + ".wav")).play();
			}
		});
		// One mock per enum member means no two members share a file.
		assertEquals(MyGameSound.values().length, GameDriver.sounds.size());
		assertEquals(MyGameMusic.values().length, GameDriver.music.size());
	}

	@Test
	public void theLeastRecentlyPlayedSoundDropsOutOfTheCacheAndIsDisposed() {
		final SoundManager manager = new SoundManager();
		final MyGameSound[] all = MyGameSound.values();
		GameDriver.run(() -> {
			// Ten distinct sounds fill the cache; playing all[10] afterwards evicts one.
			for (int i = 0; i < 10; i++) manager.play(all[i]);
			// playing the first again makes the second the oldest
			manager.play(all[0]);
		});
		Sound first = GameDriver.sounds.get(all[0].getFileName());
		Sound second = GameDriver.sounds.get(all[1].getFileName());

		GameDriver.run(() -> manager.play(all[10]));
		verify(second).dispose();
		verify(first, never()).dispose();
		// Two plays on the same mock show the replay reused the cached sound instead of loading it
		// again.
		verify(first, times(2)).play(1f);

		GameDriver.run(() -> manager.play(all[1]));
		// Reloading stores a new mock under the same path, replacing the disposed one.
		assertNotSame("loaded again", second, GameDriver.sounds.get(all[1].getFileName()));
	}

	@Test
	public void theTrackPlayingKeepsGoingAnotherReplacesItAndMusicOffStopsIt() {
		final MusicManager manager = new MusicManager();
		// Clearing the map makes the final null check show that this manager loaded no menu theme.
		GameDriver.music.clear();
		GameDriver.run(() -> manager.play(MyGameMusic.BombTheme));
		Music bomb = GameDriver.music.get(MyGameMusic.BombTheme.getFileName());
		GameDriver.run(() -> manager.play(MyGameMusic.BombTheme));
		// Asking for the track already playing neither restarts it nor stops it.
		verify(bomb, times(1)).play();
		verify(bomb, never()).stop();

		GameDriver.run(() -> manager.play(MyGameMusic.MainTheme));
		verify(bomb).dispose();
		Music main = GameDriver.music.get(MyGameMusic.MainTheme.getFileName());

		GameDriver.run(() -> {
			manager.setEnabled(false);
			manager.play(MyGameMusic.MenuTheme);
		});
		// Switching music off stops the current track, and a play request while off loads nothing.
		verify(main).stop();
		assertNull(GameDriver.music.get(MyGameMusic.MenuTheme.getFileName()));
	}
}
