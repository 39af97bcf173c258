package com.me.MscProject;

import AlviTor.Splash;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.GdxRuntimeException;

import other.LoadingScreen;
import other.MusicManager;
import other.PlayerNameManager;
import other.PreferencesManager;
import other.SoundManager;

/**
 * The game itself: it owns the asset manager, the skin and the managers every screen uses, and
 * starts on the loading screen.
 */
public class MyGame extends Game
{
	public static final String	LOG	= MyGame.class.getSimpleName();

	public AssetManager			manager;

	private final String		firstScreen;	//class name of the screen to open after loading, null for the splash
	private Skin				skin;
	private PreferencesManager	preferencesManager;
	private MusicManager		musicManager;
	private SoundManager		soundManager;
	private PlayerNameManager	playerNameManager;

	public MyGame(String... firstScreen)
	{
		this.firstScreen = firstScreen.length > 0 ? firstScreen[0] : null;
	}

	@Override
	public void create()
	{
		manager = new AssetManager();
		preferencesManager = new PreferencesManager();
		playerNameManager = new PlayerNameManager();

		// the saved settings apply from the start
		musicManager = new MusicManager();
		musicManager.setVolume(preferencesManager.getVolume());
		musicManager.setEnabled(preferencesManager.isMusicEnabled());
		soundManager = new SoundManager();
		soundManager.setVolume(preferencesManager.getVolume());
		soundManager.setEnabled(preferencesManager.isSoundEnabled());

		setScreen(new LoadingScreen(this));
	}

	//the screen the loading screen opens: the splash, or the one named at the start
	public Screen firstScreen()
	{
		if (firstScreen == null) return new Splash(this);
		try
		{
			return (Screen) Class.forName(firstScreen).getConstructor(MyGame.class).newInstance(this);
		}
		catch (ReflectiveOperationException e)
		{
			throw new GdxRuntimeException("No screen " + firstScreen, e);
		}
	}

	//one skin for every screen, built over the atlas the loading screen loads (the asset manager keeps that atlas)
	public Skin getSkin()
	{
		if (skin == null)
		{
			skin = new Skin();
			skin.addRegions(manager.get("ui/atlas.pack", TextureAtlas.class));
			skin.load(Gdx.files.internal("ui/uiskin.json"));
		}
		return skin;
	}

	public PreferencesManager getPreferencesManager()
	{
		return preferencesManager;
	}

	public MusicManager getMusicManager()
	{
		return musicManager;
	}

	public SoundManager getSoundManager()
	{
		return soundManager;
	}

	public PlayerNameManager getPlayerNameManager()
	{
		return playerNameManager;
	}

	@Override
	public void dispose()
	{
		super.dispose();
		musicManager.dispose();
		soundManager.dispose();
		playerNameManager.dispose();
		if (skin != null) skin.dispose();
		manager.dispose();
	}
}
