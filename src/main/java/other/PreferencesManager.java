/*
 * Stores game settings and progress flags as keys in one named libGDX Preferences store, which
 * every method fetches again through getPreferences. Each setter writes one key and flushes at
 * once, so the value is saved without a separate save step. Getters give a default when a key was
 * never written: true for sound and music, 0.5 for volume, and the library's own defaults (false,
 * 0, empty text) for the rest. The countdown setter checks the bomb flag, so calling
 * setBombDiffused(true) first stops later countdown writes.
 */
package other;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PreferencesManager
{
	//preference file name and the keys stored in it
	private static final String	PreferenceName			= "MastersProject";

	private static final String	MusicEnabled			= "music.enabled";

	private static final String	SFXEnabled				= "sound.enabled";

	private static final String	playerName				= "Player.Name";

	private static final String	volumePreference		= "volume";

	private static final String	mathsDone				= "maths.done";

	private static final String	savedLevel				= "game.level";

	private static final String	puzzle4done				= "puzzle4.done";
	
	private static final String	puzzle5done				= "puzzle5.done";

	private static final String	BombDiffused			= "bomb.diffused";

	private static final String	CountDown				= "bomb.countdown";

	/**
	 * Protected so a subclass can supply another store; each call looks the store up again by its
	 * name.
	 */
	protected Preferences getPreferences()
	{
		return Gdx.app.getPreferences(PreferenceName);
	}

	//	get the sound played
	public boolean isSoundEnabled()
	{
		// Sound counts as on until it is turned off.
		return getPreferences().getBoolean(SFXEnabled, true);
	}

	public void setSoundEnabled(boolean soundEffectsEnabled)
	{
		Preferences preferences = getPreferences();
		preferences.putBoolean(SFXEnabled, soundEffectsEnabled);
		// Flushing here writes the change to storage straight away, so it is kept if the game
		// closes.
		preferences.flush();
	}

	//get if music is played
	public boolean isMusicEnabled()
	{
		return getPreferences().getBoolean(MusicEnabled, true);
	}

	public void setMusicEnabled(boolean musicEnabled)
	{
		Preferences preferences = getPreferences();
		preferences.putBoolean(MusicEnabled, musicEnabled);
		preferences.flush();
	}

	//for this local only and dose not have server connections
	public String currentPlayerName()
	{
		return getPreferences().getString(playerName);
	}

	public void setPlayerName(String PlayerName)
	{
		Preferences preferences = getPreferences();
		preferences.putString(playerName, PlayerName);
		preferences.flush();
	}

	//get the volume
	public float getVolume()
	{
		// A volume that was never set reads as 0.5.
		return getPreferences().getFloat(volumePreference, 0.5f);
	}

	public void setVolume(float volume)
	{
		Preferences preferences = getPreferences();
		preferences.putFloat(volumePreference, volume);
		preferences.flush();
	}

	public boolean isMathsDone()
	{
		// A flag that was never written reads as false.
		return getPreferences().getBoolean(mathsDone);
	}

	public void setMathsDone(boolean MathsDone)
	{
		Preferences preferences = getPreferences();
		preferences.putBoolean(mathsDone, MathsDone);
		preferences.flush();
	}
	
	/**
	 * Reads and writes the puzzle4.done key.
	 */
	public boolean isBradaVelDone()
	{
		return getPreferences().getBoolean(puzzle4done);
	}

	public void setBradaVelDone(boolean Puzzle4done)
	{
		Preferences preferences = getPreferences();
		preferences.putBoolean(puzzle4done, Puzzle4done);
		preferences.flush();
	}

	public int savedLevel()
	{
		// A level that was never saved reads as 0.
		return getPreferences().getInteger(savedLevel);
	}

	public void setLevel(int SavedLevel)
	{
		Preferences preferences = getPreferences();
		preferences.putInteger(savedLevel, SavedLevel);
		preferences.flush();
	}

	public boolean isBombDiffused()
	{
		return getPreferences().getBoolean(BombDiffused);
	}

	public void setBombDiffused(boolean bombdiffused)
	{
		Preferences preferences = getPreferences();
		preferences.putBoolean(BombDiffused, bombdiffused);
		preferences.flush();
	}
	
	public int getCountdown()
	{
		return getPreferences().getInteger(CountDown);
	}
	
	//updates the timer as long as the bomb is set not diffused
	public void setCountdown(int countDown)
	{
		Preferences preferences = getPreferences();
		// Once the bomb is diffused, the stored value is frozen: after setBombDiffused(true),
		// setCountdown(30) leaves the old countdown in place.
		if(!(isBombDiffused()))
		{
			preferences.putInteger(CountDown, countDown);
		}
		
		preferences.flush();
	}

	//this removes all preferences
	public void clearAllprefs()
	{
		// Removes six keys; sound, music, volume and countdown keep their stored values.
		Preferences preferences = getPreferences();
		preferences.remove(playerName);
		preferences.remove(savedLevel);
		preferences.remove(puzzle4done);
		preferences.remove(mathsDone);
		preferences.remove(BombDiffused);
		preferences.remove(puzzle5done);
		preferences.flush();
		
	}
}
