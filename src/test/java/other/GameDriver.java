package other;

import static org.junit.Assert.assertTrue;
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import AlviTor.MainMenu;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.me.MscProject.MyGame;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * Starts the game in a real window (one per test JVM) with its preferences in a temporary folder and
 * a recording audio device, then drives it from the tests: frames are stepped by the tests, and
 * clicks reach the screens through the input processor they set.
 */
public final class GameDriver {
	public static MyGame game;
	public static final List<Class<?>> screens = new CopyOnWriteArrayList<Class<?>>();
	/** The sounds and music the game asked the audio device for, by file path. */
	public static final Map<String, Sound> sounds = new ConcurrentHashMap<String, Sound>();
	public static final Map<String, Music> music = new ConcurrentHashMap<String, Music>();
	private static Thread thread;

	private GameDriver() {
	}

	public static void start(String... firstScreen) throws Exception {
		start(new Properties(), firstScreen);
	}

	/** Starts the game and waits for the main menu. */
	public static void startAtMenu() throws Exception {
		start();
		stepUntil(MainMenu.class);
	}

	/** Starts the game with these preferences saved from an earlier run. */
	public static void start(Properties saved, String... firstScreen) throws Exception {
		if (thread != null) {
			run(() -> Gdx.app.exit());
			thread.join();
			screens.clear();
		}
		String prefs = Files.createTempDirectory("prefs").toString();
		try (OutputStream out = new FileOutputStream(prefs + "/MastersProject")) {
			saved.storeToXML(out, null);
		}
		final CountDownLatch created = new CountDownLatch(1);
		final Throwable[] failed = new Throwable[1];
		game = new MyGame(firstScreen) {
			@Override
			public void create() {
				Gdx.audio = recordingAudio();
				super.create();
				created.countDown();
			}

			@Override
			public void render() {
				// frames are stepped by the tests
			}

			@Override
			public void setScreen(Screen screen) {
				screens.add(screen.getClass());
				super.setScreen(screen);
			}
		};
		final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(800, 480);
		config.setPreferencesConfig(prefs, FileType.Absolute);
		config.setForegroundFPS(60);
		thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					new Lwjgl3Application(game, config);
				} catch (Throwable e) {
					failed[0] = e;
					created.countDown();
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
		assertTrue("the game started", created.await(60, TimeUnit.SECONDS));
		if (failed[0] != null) throw new AssertionError("the game did not start", failed[0]);
	}

	private static Audio recordingAudio() {
		Audio audio = mock(Audio.class);
		when(audio.newSound(any(FileHandle.class))).thenAnswer(invocation -> {
			FileHandle file = invocation.getArgument(0);
			assertTrue(file + " exists", file.exists());
			Sound sound = mock(Sound.class);
			sounds.put(file.path(), sound);
			return sound;
		});
		when(audio.newMusic(any(FileHandle.class))).thenAnswer(invocation -> {
			FileHandle file = invocation.getArgument(0);
			assertTrue(file + " exists", file.exists());
			Music track = mock(Music.class);
			music.put(file.path(), track);
			return track;
		});
		return audio;
	}

	/** Runs the task on the game's thread and waits for it. */
	public static <T> T call(Callable<T> task) {
		FutureTask<T> future = new FutureTask<T>(task);
		Gdx.app.postRunnable(future);
		try {
			return future.get(120, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void run(final Runnable task) {
		call(() -> {
			task.run();
			return null;
		});
	}

	/** Shows the screen, built on the game's thread. */
	public static void show(final Supplier<Screen> screen) {
		run(() -> game.setScreen(screen.get()));
	}

	public static Screen screen() {
		return call(() -> game.getScreen());
	}

	/** Renders the current screen for this much game time. */
	public static void step(float seconds) {
		step(seconds, null);
	}

	/** Renders the current screen for this much game time while the given input is polled. */
	public static void step(final float seconds, final Input input) {
		run(() -> {
			Input real = Gdx.input;
			if (input != null) Gdx.input = input;
			try {
				for (float time = 0; time < seconds; time += 0.05f) {
					game.getScreen().render(0.05f);
				}
			} finally {
				Gdx.input = real;
			}
		});
	}

	/** An input that answers as the real one until the test says otherwise. */
	public static Input input() {
		return mock(Input.class, delegatesTo(Gdx.input));
	}

	/** Steps until the given screen is shown. */
	public static void stepUntil(Class<?> screen) {
		long end = System.currentTimeMillis() + 60000;
		while (!screen.isInstance(screen()) && System.currentTimeMillis() < end) {
			step(0.05f);
		}
		assertTrue(screen.getSimpleName() + " is shown, not " + screen(), screen.isInstance(screen()));
	}

	public static Stage stage() {
		return ((AbstractScreen) game.getScreen()).stage;
	}

	/** The actors of this type on screen, laid out, in the order they are drawn. */
	public static <T extends Actor> List<T> actors(final Class<T> type) {
		return call(() -> {
			game.getScreen().render(0);
			List<T> found = new ArrayList<T>();
			collect(stage().getRoot(), type, found);
			return found;
		});
	}

	private static <T extends Actor> void collect(Group group, Class<T> type, List<T> found) {
		for (Actor actor : group.getChildren()) {
			if (!actor.isVisible()) continue;
			if (type.isInstance(actor)) found.add(type.cast(actor));
			if (actor instanceof Group) collect((Group) actor, type, found);
		}
	}

	/** The buttons on screen with this text or with the skin style of this name. */
	public static List<Button> buttons(String textOrStyle) {
		List<Button> found = new ArrayList<Button>();
		for (Button button : actors(Button.class)) {
			boolean text = button instanceof TextButton && ((TextButton) button).getText().toString().equals(textOrStyle);
			if (text || button.getStyle() == game.getSkin().optional(textOrStyle, button.getStyle().getClass())) {
				found.add(button);
			}
		}
		return found;
	}

	public static void click(String textOrStyle) {
		List<Button> found = buttons(textOrStyle);
		assertTrue("a button " + textOrStyle + " on " + screen(), found.size() > 0);
		click(found.get(0));
	}

	/** Touches the middle of the actor. */
	public static void click(final Actor actor) {
		run(() -> {
			Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
			press(middle.x, middle.y);
		});
	}

	/** Touches the screen at this point of the stage, through the screen's input processor. */
	public static void touch(final float x, final float y) {
		run(() -> press(x, y));
	}

	private static void press(float x, float y) {
		Vector2 point = stage().stageToScreenCoordinates(new Vector2(x, y));
		InputProcessor processor = Gdx.input.getInputProcessor();
		processor.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
		processor.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
	}

	/** All the text on screen. */
	public static String texts() {
		StringBuilder text = new StringBuilder();
		for (Label label : actors(Label.class)) {
			text.append(label.getText()).append('\n');
		}
		return text.toString();
	}

	/** Types the text into the input processor, as the keyboard does. */
	public static void type(final String text) {
		run(() -> {
			for (char character : text.toCharArray()) {
				Gdx.input.getInputProcessor().keyTyped(character);
			}
		});
	}

	public static PreferencesManager prefs() {
		return game.getPreferencesManager();
	}

	/** Forgets every saved preference. */
	public static void clearPrefs() {
		run(() -> {
			prefs().getPreferences().clear();
			prefs().getPreferences().flush();
		});
	}
}
