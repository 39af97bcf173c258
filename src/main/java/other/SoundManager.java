package other;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

/**
 * Plays the game's sound effects at the chosen volume unless they are turned off. Loaded sounds are
 * kept in a small cache, and a sound that drops out of it is disposed.
 */
public class SoundManager implements LRUCache.CacheEntryRemovedListener<SoundManager.MyGameSound, Sound>, Disposable
{
	public enum MyGameSound
	{
		Confirm, GateOpen, gateSlam, DoorOpen, lockedDoor, PaperOpen, PaperClose, buttonIn, buttonOut,
		BombDefuse, bombTicking, bombExplosion, footsteps, paperRusstle, error;

		public String getFileName()
		{
			return "sounds/" + name() + ".wav";
		}
	}

	private static final int						CACHE_SIZE	= 10;

	private final LRUCache<MyGameSound, Sound>	soundCache	= new LRUCache<MyGameSound, Sound>(CACHE_SIZE);
	private float									volume		= 1f;
	private boolean									enabled		= true;

	public SoundManager()
	{
		soundCache.setEntryRemovedListener(this);
	}

	public void play(MyGameSound sound)
	{
		if (!enabled) return;

		Sound soundToPlay = soundCache.get(sound);
		if (soundToPlay == null)
		{
			soundToPlay = Gdx.audio.newSound(Gdx.files.internal(sound.getFileName()));
			soundCache.add(sound, soundToPlay);
		}
		soundToPlay.play(volume);
	}

	public void setVolume(float volume)
	{
		this.volume = volume;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	@Override
	public void notifyEntryRemoved(MyGameSound key, Sound value)
	{
		value.dispose();
	}

	@Override
	public void dispose()
	{
		for (Sound sound : soundCache.retrieveAll())
		{
			sound.dispose();
		}
	}
}
