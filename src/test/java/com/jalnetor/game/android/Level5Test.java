package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

import actors.MyActor;
import game.MyGame;
import screens.Scene;
import screens.creditScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Level 5 played as a player does: taps on its hotspots and inventory, frames between them. */
@RunWith(RobolectricTestRunner.class)
public class Level5Test {

	Device device;
	MyGame game;
	Object level;
	Scene p1, p2;
	MyActor[] items;

	/** MyGame.loadLevel(5) with level 5 saved, through the loading screen to the first room. */
	private void startLevel5() {
		device = new Device();
		game = device.activity.game;
		for (int i = 1; i < 5; i++) game.player.nextlevel();
		game.loadLevel(5);
		showLevel();
	}

	/** Runs the loading screen until the level's first room has drawn a frame. */
	private void showLevel() {
		p1 = Peek.get(game.loadScreen, "nextScene");
		assertTrue(device.framesUntil(p1, 500));
		device.frames(1);
		level = Peek.get(p1, "this$0");
		p2 = Peek.get(level, "scenePrincipal2");
		items = Peek.get(level, "arrayItems");
	}

	private void tap(Object scene, String actor, int frames) {
		device.tap((Actor) Peek.get(scene, actor));
		device.frames(frames);
	}

	private Scene enter(Scene room, String zoom, String scene) {
		tap(room, zoom, 0);
		Scene s = Peek.get(room, scene);
		assertSame(scene, s, game.getScreen());
		return s;
	}

	/** Enters a close-up, taps its hotspots in turn, lets the item fly home, and goes back. */
	private void visit(Scene room, String zoom, String scene, int item, String... events) {
		Scene s = enter(room, zoom, scene);
		if (item >= 0) device.tap(items[item]);
		for (String e : events) tap(e.equals("llaveFinalEvent") ? room : s, e, 0);
		device.frames(75);
		tap(s, "back", 0);
		assertSame(room, game.getScreen());
	}

	/** Walkthrough steps 1-2: the knife and the can. */
	private void takeKnifeAndCan() {
		visit(p1, "zoomCuchillo", "scnCuchillo", -1, "cuchilloEvent");
		visit(p1, "zoomRepostero", "scnRepostero", -1, "puertaEvent", "lataEvent");
	}

	/** Walkthrough step 3: the knife used on the can. */
	private void openCan() {
		device.tap(items[0]);
		device.tap(items[1]);
	}

	/** Walkthrough steps 4-8, the can opened: ends in the first room with the four knobs. */
	private void takeKnobs() {
		visit(p1, "zoomCesta", "scnCesta", 2, "CestaEvent");
		visit(p1, "zoomCama", "scnCama", -1, "llaveCamaEvent", "llaveCamaEvent");
		tap(p1, "ChangeScreenDer", 0);
		visit(p2, "zoomRefrigeradora", "sceneRefrigeradora", 3, "candadoEvent", "puertaRefriEvent", "manzanaEvent");
		visit(p2, "zoomFrutero", "sceneFrutero", 4, "huecoEvent");
		visit(p2, "zoomPuzzleMesa", "scenePuzzleMesa", -1, "hornilla4Event");
		visit(p2, "zoomHornilla3", "sceneHornilla3", -1, "hornilla3Event");
		tap(p2, "ChangeScreenIzq", 0);
		visit(p1, "zoomHornilla1", "scnHornilla1", -1, "hornilla1Event");
		visit(p1, "zoomHornilla2", "scnHornilla2", -1, "hornilla2Event");
	}

	/** Presses dial k (1-4) presses[k-1] times, each turn let run out before the next. */
	private void turn(Scene stove, int... presses) {
		for (int round = 0; round < 18; round++) {
			for (int k = 0; k < 4; k++)
				if (round < presses[k]) tap(stove, "boton" + (k + 1), 0);
			device.frames(20);
		}
	}

	private float width(Object scene, String actor) {
		return ((Actor) Peek.get(scene, actor)).getWidth();
	}

	private Texture texture(MyActor actor) {
		return actor.getRegion().getTexture();
	}

	private AlertDialog dialog(String title) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(d).getTitle());
		return d;
	}

	private void yes(AlertDialog d) {
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String nextLink() {
		return shadowOf(device.activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void solvedLevelShowsTheCreditsAndATapReturnsToTheMenu() {
		startLevel5();
		takeKnifeAndCan();
		openCan();
		takeKnobs();
		Scene stove = enter(p1, "zoomCocinaSuperior", "scnCocinaSuperior");
		for (int k = 1; k <= 4; k++) {
			device.tap(items[4 + k]);
			tap(stove, "hornilla" + k, 0);
		}
		turn(stove, 6, 11, 4, 9);
		tap(stove, "boton1", 0);
		tap(stove, "back", 0);
		visit(p1, "zoomCocinaFrontal", "scnCocinaFrontal", -1, "llaveFinalEvent");
		Scene door = enter(p1, "zoomPuertaFinal", "scnPuertaFinal");
		device.tap(items[9]);
		tap(door, "cadenaEvent", 0);
		tap(door, "salidaEvent", 0);

		assertSame(game.loadScreen, game.getScreen());
		creditScreen credits = Peek.get(game.loadScreen, "nextScene");
		assertSame(Peek.get(level, "credit"), credits);
		assertTrue(device.framesUntil(credits, 500));
		assertTrue(((Music) Peek.get(game.manager, "finalMusic")).isPlaying());
		assertFalse(((Music) Peek.get(game.manager, "music")).isPlaying());
		tap(credits, "credit", 1);
		assertSame(game.ms, game.getScreen());
		assertEquals(5, game.player.getLevel());
	}

	@Test
	public void inventorySelectsAndDeselectsOpensTheCanWithTheKnifeAndHoldsTheFourKnobs() {
		startLevel5();
		takeKnifeAndCan();
		MyActor knife = items[0], can = items[1], opened = items[2];
		device.tap(knife);
		assertTrue(knife.isSelected);
		assertSame(Peek.get(level, "cuchilloTex2"), texture(knife));
		device.tap(knife);
		assertFalse(knife.isSelected);
		assertSame(Peek.get(level, "cuchilloTex1"), texture(knife));

		float x = can.getX(), y = can.getY(), size = can.getWidth();
		openCan();
		assertEquals(0, knife.getWidth(), 0);
		assertEquals(0, can.getWidth(), 0);
		assertEquals(x, opened.getX(), 0);
		assertEquals(y, opened.getY(), 0);
		assertEquals(size, opened.getWidth(), 0);
		device.tap(opened);
		assertTrue(opened.isSelected);
		assertSame(Peek.get(level, "lataAbiertaTex2"), texture(opened));
		device.tap(opened);
		assertFalse(opened.isSelected);

		takeKnobs();
		for (int k = 5; k <= 8; k++) {
			assertTrue(items[k].getWidth() > 0);
			device.tap(items[k]);
			for (int j = 5; j <= 8; j++) assertEquals(j == k, items[j].isSelected);
		}
	}

	@Test
	public void onlyTheKnifeOpensTheCanAndOnlyTheOpenedCanFeedsTheBasket() {
		startLevel5();
		takeKnifeAndCan();
		MyActor knife = items[0], can = items[1], opened = items[2];
		device.tap(can);
		assertTrue(can.isSelected);
		device.tap(can);
		assertFalse(can.isSelected);
		device.tap(can);
		device.tap(knife);
		assertTrue(knife.isSelected);
		assertFalse(can.isSelected);
		device.tap(knife);
		device.tap(can);
		assertTrue(can.isSelected);
		assertEquals(0, opened.getWidth(), 0);
		assertTrue(knife.getWidth() > 0);

		Scene basket = enter(p1, "zoomCesta", "scnCesta");
		tap(basket, "CestaEvent", 0);
		assertTrue(width(basket, "CestaEvent") > 0);
		assertEquals(0, width(p1, "zoomCama"), 0);
	}

	@Test
	public void optionsPanelAndHelpWork() {
		startLevel5();
		tap(p1, "option", 40);
		assertTrue((float) Peek.get(level, "positionOption") <= 0);
		tap(level, "rate", 0);
		assertTrue(nextLink().contains("escapecoma"));
		tap(level, "music", 0);
		assertFalse(game.ms.musicState);
		assertTrue(((Music) Peek.get(game.manager, "music")).getVolume() <= 0);
		tap(level, "music", 0);
		assertTrue(game.ms.musicState);
		assertTrue(((Music) Peek.get(game.manager, "music")).getVolume() >= 1);
		Sound sound = ((Sound[]) Peek.get(game.manager, "sound"))[0];
		tap(level, "fx", 0);
		assertFalse(game.ms.fxState);
		tap(level, "fx", 0);
		assertTrue(game.ms.fxState);
		assertNotSame(sound, ((Sound[]) Peek.get(game.manager, "sound"))[0]);
		tap(level, "backOption", 40);
		assertTrue((float) Peek.get(level, "positionOption") >= Device.WIDTH);

		device.tap((Actor) Peek.get(level, "ayuda"));
		yes(dialog("Help"));
		assertTrue(nextLink().contains("level-5"));

		tap(p1, "option", 40);
		tap(level, "menu", 1);
		assertSame(game.ms, game.getScreen());

		device.tap((Actor) Peek.get(game.ms, "playButton"));
		showLevel();
		tap(p1, "option", 40);
		tap(level, "reset", 0);
		yes(dialog("Game reset"));
		device.frames(1);
		assertSame(game.ms, game.getScreen());
		assertEquals(1, game.player.getLevel());
	}

	@Test
	public void eachKnobFitsOnlyItsOwnSocketAndWrongDialSettingsKeepTheFiresOut() {
		startLevel5();
		takeKnifeAndCan();
		openCan();
		takeKnobs();
		Scene stove = enter(p1, "zoomCocinaSuperior", "scnCocinaSuperior");
		// With another knob selected a socket stays empty and the knob stays in the inventory.
		for (int k = 1; k <= 4; k++) {
			MyActor other = items[5 + k % 4];
			device.tap(other);
			tap(stove, "hornilla" + k, 0);
			assertTrue(other.isSelected);
			assertTrue(width(stove, "hornilla" + k) > 0);
			assertEquals(0, width(stove, "boton" + k), 0);
			device.tap(other);
		}
		for (int k = 1; k <= 4; k++) {
			device.tap(items[4 + k]);
			tap(stove, "hornilla" + k, 0);
			assertEquals(0, items[4 + k].getWidth(), 0);
			assertTrue(width(stove, "boton" + k) > 0);
		}

		// Dial 1 one step past its setting: the check before each turn finds no solution, so
		// the press turns it on, and a press while it turns is not taken.
		turn(stove, 7, 11, 4, 9);
		tap(stove, "boton1", 0);
		assertEquals(-160f, (float) Peek.get(stove, "rot1"), 0);
		tap(stove, "boton1", 0);
		assertEquals(-160f, (float) Peek.get(stove, "rot1"), 0);
		for (int k = 1; k <= 4; k++) assertEquals(0, width(stove, "fuego" + k), 0);
		assertEquals(0, width(p1, "llaveFinalEvent"), 0);

		// 18 presses make a full turn, so 16 more bring dial 1 round to its setting; the next
		// press on any dial finds the solution, lights the fires and turns nothing.
		device.frames(20);
		turn(stove, 16, 0, 0, 0);
		assertEquals(-120f, (float) Peek.get(stove, "rot1"), 0);
		assertEquals(0, width(stove, "fuego1"), 0);
		tap(stove, "boton3", 0);
		assertEquals(-80f, (float) Peek.get(stove, "rot3"), 0);
		for (int k = 1; k <= 4; k++) assertTrue(width(stove, "fuego" + k) > 0);
		assertTrue(width(p1, "llaveFinalEvent") > 0);
	}
}
