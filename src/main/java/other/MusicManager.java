package other;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.Disposable;

/**
 * Plays one looping music track at a time at the chosen volume, unless music is turned off.
 */
public class MusicManager implements Disposable
{
	public enum MyGameMusic
	{
		MenuTheme, MainTheme, BombTheme;

		public String getFileName()
		{
			return "music/" + name() + ".wav";
		}
	}

	private MyGameMusic	playing;
	private Music		music;
	private float		volume	= 1f;
	private boolean		enabled	= true;

	public void play(MyGameMusic track)
	{
		// the track already playing keeps going
		if (!enabled || track == playing) return;

		stop();
		music = Gdx.audio.newMusic(Gdx.files.internal(track.getFileName()));
		music.setVolume(volume);
		music.setLooping(true);
		music.play();
		playing = track;
	}

	public void stop()
	{
		if (music != null)
		{
			music.stop();
			music.dispose();
			music = null;
			playing = null;
		}
	}

	public void setVolume(float volume)
	{
		this.volume = volume;
		if (music != null) music.setVolume(volume);
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		if (!enabled) stop();
	}

	@Override
	public void dispose()
	{
		stop();
	}
}
