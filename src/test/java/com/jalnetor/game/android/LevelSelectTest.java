/*
 * Drives the level-select screen opened from the main menu. start writes the saved level into
 * shared preferences before the Device starts, and replaces sound 27 with a proxy that counts play
 * calls. Helpers reach scene n, its stage and its actors by field name; move switches scenes and
 * checks that the scene left behind was reset, while assertLock and assertStoryPlays check what a
 * newly shown scene offers for the saved level. The tests cover navigation, locks, the story
 * animation, both play areas and texture disposal.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import game.MyGame;
import screens.Scene;

/** The level-select screen (screens.LevelSelectedScreen), opened from the main menu's select-level area. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

	/**
	 * Widths a fully grown story line and the date must pass; for a width of 1080, LINE = 270 + 60
	 * = 330 and DATE = 216 + 72 = 288.
	 */
	static final float LINE = Device.WIDTH / 4f + Device.WIDTH / 18f, DATE = Device.WIDTH / 5f + Device.WIDTH / 15f;

	Device device;
	MyGame game;
	Object select;
	/**
	 * Counts play calls on sound 27 since start, so each test can count the moves that played it.
	 */
	int sound27;

	// ---- helpers

	/** Starts the game with this saved level and runs the loading screen to the main menu. */
	void start(int level) {
		RuntimeEnvironment.getApplication().getSharedPreferences("canyouscape", Context.MODE_PRIVATE).edit()
				.putInt("level", level).commit();
		device = new Device();
		game = device.activity.game;
		Sound[] sounds = Peek.get(game.manager, "sound");
		// The proxy counts play; methods returning long, such as play, get 0L and all others get
		// null.
		sounds[27] = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
				(p, m, a) -> {
					if (m.getName().equals("play")) sound27++;
					return m.getReturnType() == long.class ? 0L : null;
				});
		// The loading screen gets up to 500 frames to hand over to the main menu.
		assertTrue(device.framesUntil(game.ms, 500));
	}

	/** Taps the main menu's select-level area. */
	void openSelect() {
		device.tap((Actor) Peek.get(game.ms, "selectLevelButton"));
		select = Peek.get(game.ms, "levelSelected");
	}

	Scene scene(int n) {
		return Peek.get(select, "sceneLevel" + n);
	}

	Stage stage(int n) {
		return Peek.get(scene(n), "stageLevel" + n);
	}

	Actor actor(int n, String name) {
		return Peek.get(scene(n), name);
	}

	Actor[] story(int n) {
		// Scene 2 has three story lines and the others have four, with the date always last.
		String[] names = n == 2 ? new String[] {"line1", "line2", "line3", "fecha"}
				: new String[] {"line1", "line2", "line3", "line4", "fecha"};
		Actor[] story = new Actor[names.length];
		for (int i = 0; i < names.length; i++) story[i] = actor(n, names[i]);
		return story;
	}

	float[] widths(Actor[] story) {
		float[] widths = new float[story.length];
		for (int i = 0; i < story.length; i++) widths[i] = story[i].getWidth();
		return widths;
	}

	/** Taps a button of scene `from` and checks the move to scene `to`. */
	void move(int from, String button, int to) {
		device.frames(3);
		// The target's stage is read before the tap to prove that the move builds a new Stage.
		Stage old = stage(to);
		device.tap(actor(from, button));
		assertSame(from + " " + button, scene(to), game.getScreen());
		// Leaving resets the source scene: every story actor is back to zero size and its line
		// counter to 1, named num_linea in scene 2.
		for (Actor line : story(from)) assertEquals(0, line.getWidth() + line.getHeight(), 0);
		assertEquals(1, (int) Peek.get(scene(from), from == 2 ? "num_linea" : "num_line"));
		assertNotSame(old, stage(to));
		// The new stage both receives input and holds the scene's menu actor.
		assertSame(stage(to), Gdx.input.getInputProcessor());
		assertSame(stage(to), actor(to, "menu").getStage());
	}

	/** Taps where an actor that is not on the stage would be. */
	void tapSpot(Actor a) {
		// Taps the centre of the actor's bounds, with y flipped from the stage's bottom-up axis to
		// the screen's top-down one.
		device.tap(a.getX() + a.getWidth() / 2, Device.HEIGHT - a.getY() - a.getHeight() / 2);
	}

	/** Checks that scene n, just shown, is locked or not for the saved level. */
	void assertLock(int n, boolean locked) {
		Stage stage = stage(n);
		// Locked means only bloqueado is on the stage; unlocked means play1 and play2 are on it
		// and bloqueado is not.
		assertSame(locked ? stage : null, actor(n, "bloqueado").getStage());
		assertSame(locked ? null : stage, actor(n, "play1").getStage());
		assertSame(locked ? null : stage, actor(n, "play2").getStage());
		if (locked) {
			device.frames(40);
			// A locked scene's story never grows: after 40 frames every width is still 0.
			assertArrayEquals(new float[story(n).length], widths(story(n)), 0);
		} else {
			assertStoryPlays(n);
		}
	}

	/** The story lines, then the date, grow one after another, 8 wide a frame, and then stay. */
	void assertStoryPlays(int n) {
		Actor[] story = story(n);
		int last = story.length - 1, frames = 0;
		// Loops until the date is wider than DATE, failing once 300 frames have passed.
		while (story[last].getWidth() <= DATE) {
			float[] before = widths(story);
			device.frames(1);
			assertTrue("story stalled", ++frames < 300);
			for (int i = 0; i <= last; i++) {
				if (story[i].getWidth() == before[i]) continue;
				// A growing actor adds exactly 8 per frame, every actor before it is already past
				// LINE, or DATE for the date, and every actor after it is still 0; with LINE at
				// 330 a line needs 42 frames, since 41 times 8 is only 328.
				assertEquals(before[i] + 8, story[i].getWidth(), 0);
				for (int j = 0; j <= last; j++) {
					if (j < i) assertTrue(story[j].getWidth() > (j == last ? DATE : LINE));
					if (j > i) assertEquals(0, story[j].getWidth(), 0);
				}
			}
		}
		for (int i = 0; i < last; i++) assertTrue(story[i].getWidth() > LINE && story[i].getHeight() > 0);
		assertTrue(story[last].getHeight() > 0);
		float[] done = widths(story);
		// Five more frames change no width, so growth has stopped.
		device.frames(5);
		assertArrayEquals(done, widths(story), 0);
	}

	/** Taps a play area and checks that the loading screen will hand over to that level. */
	Screen play(int n, String area) {
		device.tap(actor(n, area));
		assertSame(game.loadScreen, game.getScreen());
		Screen next = Peek.get(game.loadScreen, "nextScene");
		// The loading screen's next scene must belong to levels.Level_n.
		assertEquals("levels.Level_" + n, Peek.get(next, "this$0").getClass().getName());
		return next;
	}

	// ---- tests

	@Test
	public void selectLevelOpensOnSceneOneWhichIsNeverLocked() {
		start(1);
		openSelect();
		assertSame(scene(1), game.getScreen());
		assertSame(stage(1), Gdx.input.getInputProcessor());
		// Opening the select screen plays sound 27 once, and scene 1 is unlocked even at saved
		// level 1.
		assertEquals(1, sound27);
		assertTrue(device.framesUntil(play(1, "play1"), 500));
	}

	@Test
	public void sgteAtrasAndTheColumnMoveBetweenScenes() {
		start(5);
		openSelect();
		move(1, "sgte", 2);
		move(2, "atras", 1);
		move(1, "p3", 3);
	}

	@Test
	public void aLockedSceneHasNoPlayAreasUntilTheLevelIsReached() {
		start(1);
		openSelect();
		move(1, "sgte", 2);
		assertLock(2, true);
		// Moving into the locked scene plays no sound, so the count stays at the one from opening.
		assertEquals(1, sound27);
		// A tap where play1 would be does nothing while it is off the stage.
		tapSpot(actor(2, "play1"));
		assertSame(scene(2), game.getScreen());

		device.tap(actor(2, "menu"));
		game.player.nextlevel();
		openSelect();
		move(1, "sgte", 2);
		// Reopening plays the sound again and moving into the now unlocked scene 2 plays it once
		// more: 1 + 1 + 1 = 3.
		assertEquals(3, sound27);
		assertTrue(device.framesUntil(play(2, "play1"), 500));
	}

	@Test
	public void theStoryGrowsLineByLineThenTheDate() {
		start(1);
		openSelect();
		assertStoryPlays(1);
	}

	@Test
	public void menuDisposesTheSceneAndReturnsToTheMainMenu() {
		start(1);
		openSelect();
		Stage stage = stage(1);
		device.tap(actor(1, "menu"));
		assertSame(game.ms, game.getScreen());
		assertSame(game.ms.stageMain, Gdx.input.getInputProcessor());
		// menu clears every actor from the scene's stage.
		assertEquals(0, stage.getActors().size);
		assertDisposed(1);
		openSelect();
		assertSame(scene(1), game.getScreen());
	}

	void assertDisposed(int n) {
		for (String name : new String[] {"backgroundTex", "line1tex", "line2tex", "line3tex", "line4tex", "fechaTex"}) {
			if (n == 2 && name.equals("line4tex")) continue;
			// A disposed texture reports handle 0; scene 2 has no line4tex.
			assertEquals(n + " " + name, 0, ((Texture) Peek.get(scene(n), name)).getTextureObjectHandle());
		}
	}

	// ---- navigation, locks and play areas

	@Test
	public void everyOtherNavigationButtonLeadsToItsScene() {
		start(5);
		openSelect();
		String[] route = {"p2 2", "sgte 3", "sgte 4", "sgte 5", "atras 4", "atras 3", "atras 2", "p3 3", "p4 4",
				"p5 5", "p1 1", "p4 4", "p1 1", "p5 5", "p2 2", "p4 4", "p2 2", "p5 5", "p3 3", "p5 5", "p4 4",
				"p3 3", "p2 2", "p1 1", "p3 3", "p1 1"};
		int at = 1;
		for (String step : route) {
			String[] s = step.split(" ");
			// The first argument is read before the assignment in the second, so move gets the old
			// scene as from and the new one as to.
			move(at, s[0], at = Integer.parseInt(s[1]));
		}
		// At saved level 5 every scene is unlocked, so each of the 26 moves plays the sound once,
		// plus one for opening: 27.
		assertEquals(1 + route.length, sound27);
	}

	@Test
	public void eachSceneUnlocksFromItsOwnLevel() {
		start(1);
		for (int level = 1; level <= 5; level++) {
			// Raises the saved level to match level on each pass without restarting the device.
			if (level > 1) game.player.nextlevel();
			openSelect();
			for (int n = 2; n <= 5; n++) {
				int sounds = sound27;
				move(n - 1, "sgte", n);
				// A move into an unlocked scene plays sound 27 once; a move into a locked one
				// plays none.
				assertEquals(n <= level ? sounds + 1 : sounds, sound27);
				assertLock(n, n > level);
			}
			// Back to the main menu from scene 5 before the saved level is raised.
			device.tap(actor(5, "menu"));
		}
	}

	@Test
	public void bothPlayAreasOfEachSceneStartItsLevel() {
		start(5);
		for (int n = 1; n <= 5; n++) {
			for (String area : new String[] {"play1", "play2"}) {
				openSelect();
				if (n > 1) move(1, "p" + n, n);
				// Checks the handover for each play area, opening the select screen again each
				// time.
				play(n, area);
				// back to the main menu, the way resetGame does it
				game.ms.loadStage();
				game.setScreen(game.ms);
			}
		}
	}

	@Test
	public void menuOfEachSceneDisposesItsTextures() {
		start(1);
		for (int n = 2; n <= 5; n++) {
			openSelect();
			move(1, "p" + n, n);
			device.tap(actor(n, "menu"));
			assertSame(game.ms, game.getScreen());
			// Each scene's menu tap frees its own textures, not only scene 1's.
			assertDisposed(n);
		}
	}
}
