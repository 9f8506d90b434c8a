/*
 * Plays one level the way a player does under Robolectric. start makes a Device, raises the saved
 * level and loads number() through the loading screen, leaving s1, s2 and the level object for the
 * subclasses. tap, item and the panel helpers reach actors by field name, and assertExitLoads
 * checks the handover to the next level. Its own test runs, once for each subclass, the help
 * dialog, the options panel, the menu and the reset.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import actors.MyActor;

import android.app.AlertDialog;
import android.os.Looper;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

import game.MyGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import screens.Scene;

/** Plays one level the way a player does; its subclasses name the level and walk its puzzles. */
@RunWith(RobolectricTestRunner.class)
public abstract class LevelPlay {

	Device device;
	MyGame game;
	Object level;
	Scene s1, s2;

	abstract int number();

	/** Starts the device with the given saved level and loads this level through the loading screen. */
	void start(int saved) {
		device = new Device();
		game = device.activity.game;
		// nextlevel is called saved - 1 times, so start(1) calls it none.
		for (int i = 1; i < saved; i++) game.player.nextlevel();
		load();
	}

	void load() {
		game.loadLevel(number());
		s1 = Peek.get(game.loadScreen, "nextScene");
		// s1 is an inner-class scene; this$0 holds its enclosing instance, the level object.
		level = Peek.get(s1, "this$0");
		s2 = Peek.get(level, "scenePrincipal2");
		// The loading screen gets up to 600 frames to hand over to s1, and one more frame passes
		// before any tap.
		assertTrue(device.framesUntil(s1, 600));
		device.frames(1);
	}

	/** Taps the named actors of owner (a level or a scene) in turn. */
	void tap(Object owner, String... fields) {
		for (String f : fields) device.tap((MyActor) Peek.get(owner, f));
	}

	MyActor item(int i) {
		return ((MyActor[]) Peek.get(level, "arrayItems"))[i];
	}

	Object screen() {
		return game.getScreen();
	}

	float option() {
		return Peek.get(level, "positionOption");
	}

	void openPanel() {
		tap(s1, "option");
		device.frames(40);
		// The panel counts as open once positionOption is 0 or less after 40 frames.
		assertTrue(option() <= 0);
	}

	AlertDialog yes(String title) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle());
		// Clicks the positive button, then idles the main looper so the work the click queued has
		// run before the caller asserts.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	String opened() {
		// The data string of the next activity started by the app, such as the link that help or
		// rate opens.
		return shadowOf(device.activity).getNextStartedActivity().getDataString();
	}

	/** After the exit tap: the saved level, and the next level shown through the loading screen. */
	void assertExitLoads(Class<?> next, int saved) {
		assertEquals(saved, game.player.getLevel());
		assertSame(game.loadScreen, screen());
		Scene scene = Peek.get(game.loadScreen, "nextScene");
		assertTrue(next.isInstance(Peek.get(scene, "this$0")));
		assertTrue(device.framesUntil(scene, 600));
	}

	@Test
	public void optionsPanelAndHelpButtonOfTheLevel() {
		start(number());
		tap(level, "ayuda");
		yes("Help");
		// The help link carries the level number followed by an underscore.
		assertTrue(opened().contains("escape-coma-level-" + number() + "_"));

		openPanel();
		tap(level, "rate");
		assertTrue(opened().contains("escapecoma"));
		tap(level, "music");
		assertFalse(game.ms.musicState);
		// Music off brings the manager's volumen to 0 or less, and on again to 1 or more.
		assertTrue((Float) Peek.get(game.manager, "volumen") <= 0);
		tap(level, "music");
		assertTrue(game.ms.musicState);
		assertTrue((Float) Peek.get(game.manager, "volumen") >= 1);
		Sound first = ((Sound[]) Peek.get(game.manager, "sound"))[0];
		tap(level, "fx");
		assertFalse(game.ms.fxState);
		tap(level, "fx");
		assertTrue(game.ms.fxState);
		// Turning effects back on puts a new object in sound[0].
		assertNotSame(first, ((Sound[]) Peek.get(game.manager, "sound"))[0]);
		tap(level, "backOption");
		device.frames(30);
		// backOption slides the panel out to WIDTH or beyond and turns activateRotation back on.
		assertTrue(option() >= Device.WIDTH);
		assertTrue((Boolean) Peek.get(level, "activateRotation"));

		openPanel();
		Texture help = ((MyActor) Peek.get(level, "ayuda")).getRegion().getTexture();
		Texture frame = ((MyActor) Peek.get(level, "marco")).getRegion().getTexture();
		tap(level, "menu");
		assertSame(game.ms, screen());
		// Leaving by menu frees the level's textures, so neither the help nor the frame texture is
		// still managed.
		assertFalse(LevelsOneTwoTest.managed(help) || LevelsOneTwoTest.managed(frame));

		// load reloads the level on the same device and saved level after returning to the menu.
		load();
		openPanel();
		tap(level, "reset");
		yes("Game reset");
		// Confirming the reset dialog sets the saved level back to 1, and one frame later the main
		// menu is shown.
		assertEquals(1, game.player.getLevel());
		device.frames(1);
		assertSame(game.ms, screen());
	}
}
