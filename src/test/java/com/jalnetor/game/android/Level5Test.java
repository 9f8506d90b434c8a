package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

import actors.MyActor;
import screens.Scene;
import screens.creditScreen;

import org.junit.Test;

/** Level 5 played as a player does: taps on its hotspots and inventory, frames between them. */
public class Level5Test extends LevelPlay {

	MyActor[] items;

	@Override
	int number() {
		return 5;
	}

	/** MyGame.loadLevel(5) with level 5 saved, through the loading screen to the first room. */
	private void startLevel5() {
		start(5);
		// Index map: 0 knife, 1 can, 2 opened can, 5 to 8 the knobs 1 to 4, 9 the final key.
		items = Peek.get(level, "arrayItems");
	}

	/**
	 * Taps the actor, then runs the given number of frames.
	 */
	private void tap(Object scene, String actor, int frames) {
		device.tap((Actor) Peek.get(scene, actor));
		device.frames(frames);
	}

	private Scene enter(Scene room, String zoom, String scene) {
		// No frames are run here, because the close-up is expected to be the screen straight after
		// the tap.
		tap(room, zoom, 0);
		Scene s = Peek.get(room, scene);
		assertSame(scene, s, game.getScreen());
		return s;
	}

	/** Enters a close-up, taps its hotspots in turn, lets the item fly home, and goes back. */
	private void visit(Scene room, String zoom, String scene, int item, String... events) {
		Scene s = enter(room, zoom, scene);
		// A negative item means nothing is selected before the hotspots are tapped.
		if (item >= 0) device.tap(items[item]);
		// llaveFinalEvent belongs to the room, not to the close-up.
		for (String e : events) tap(e.equals("llaveFinalEvent") ? room : s, e, 0);
		// 75 frames give any taken item time to reach its slot.
		device.frames(75);
		tap(s, "back", 0);
		assertSame(room, game.getScreen());
	}

	/** Takes the knife and the can. */
	private void takeKnifeAndCan() {
		visit(s1, "zoomCuchillo", "scnCuchillo", -1, "cuchilloEvent");
		visit(s1, "zoomRepostero", "scnRepostero", -1, "puertaEvent", "lataEvent");
	}

	/** Uses the knife on the can. */
	private void openCan() {
		// Selecting the knife and then tapping the can turns the can into the opened can in slot
		// 2.
		device.tap(items[0]);
		device.tap(items[1]);
	}

	/** With the can opened: ends in the first room with the four knobs. */
	private void takeKnobs() {
		// Item 2, the opened can, is used on the basket.
		visit(s1, "zoomCesta", "scnCesta", 2, "CestaEvent");
		visit(s1, "zoomCama", "scnCama", -1, "llaveCamaEvent", "llaveCamaEvent");
		tap(s1, "ChangeScreenDer", 0);
		visit(s2, "zoomRefrigeradora", "sceneRefrigeradora", 3, "candadoEvent", "puertaRefriEvent", "manzanaEvent");
		visit(s2, "zoomFrutero", "sceneFrutero", 4, "huecoEvent");
		visit(s2, "zoomPuzzleMesa", "scenePuzzleMesa", -1, "hornilla4Event");
		visit(s2, "zoomHornilla3", "sceneHornilla3", -1, "hornilla3Event");
		tap(s2, "ChangeScreenIzq", 0);
		visit(s1, "zoomHornilla1", "scnHornilla1", -1, "hornilla1Event");
		visit(s1, "zoomHornilla2", "scnHornilla2", -1, "hornilla2Event");
	}

	/** Presses dial k (1-4) presses[k-1] times, each turn let run out before the next. */
	private void turn(Scene stove, int... presses) {
		// 18 rounds cover any count up to one full turn. Dial k is pressed in each of the first
		// presses[k] rounds.
		for (int round = 0; round < 18; round++) {
			for (int k = 0; k < 4; k++)
				if (round < presses[k]) tap(stove, "boton" + (k + 1), 0);
			// 20 frames let each turn finish before the next round.
			device.frames(20);
		}
	}

	private float width(Object scene, String actor) {
		return ((Actor) Peek.get(scene, actor)).getWidth();
	}

	private Texture texture(MyActor actor) {
		return actor.getRegion().getTexture();
	}

	@Test
	public void solvedLevelShowsTheCreditsAndATapReturnsToTheMenu() {
		startLevel5();
		takeKnifeAndCan();
		openCan();
		takeKnobs();
		Scene stove = enter(s1, "zoomCocinaSuperior", "scnCocinaSuperior");
		for (int k = 1; k <= 4; k++) {
			// items[4 + k] is knob k, which fits socket hornilla k.
			device.tap(items[4 + k]);
			tap(stove, "hornilla" + k, 0);
		}
		turn(stove, 6, 11, 4, 9);
		// With the dials at 6, 11, 4 and 9, this press lights the fires instead of turning dial 1.
		tap(stove, "boton1", 0);
		tap(stove, "back", 0);
		visit(s1, "zoomCocinaFrontal", "scnCocinaFrontal", -1, "llaveFinalEvent");
		Scene door = enter(s1, "zoomPuertaFinal", "scnPuertaFinal");
		device.tap(items[9]);
		tap(door, "cadenaEvent", 0);
		tap(door, "salidaEvent", 0);

		assertSame(game.loadScreen, game.getScreen());
		creditScreen credits = Peek.get(game.loadScreen, "nextScene");
		assertSame(Peek.get(level, "credit"), credits);
		// The credits are reached through the loading screen, within 500 frames.
		assertTrue(device.framesUntil(credits, 500));
		assertTrue(((Music) Peek.get(game.manager, "finalMusic")).isPlaying());
		assertFalse(((Music) Peek.get(game.manager, "music")).isPlaying());
		tap(credits, "credit", 1);
		assertSame(game.ms, game.getScreen());
		// There is no level after 5, so the saved level stays at 5.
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
			// Selecting a knob deselects the others, so exactly one knob is selected.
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
		// Selecting the knife while the can is selected only moves the selection. The can stays
		// closed.
		device.tap(knife);
		assertTrue(knife.isSelected);
		assertFalse(can.isSelected);
		device.tap(knife);
		device.tap(can);
		assertTrue(can.isSelected);
		assertEquals(0, opened.getWidth(), 0);
		assertTrue(knife.getWidth() > 0);

		Scene basket = enter(s1, "zoomCesta", "scnCesta");
		// The basket refuses the closed can, and the bed close-up stays hidden.
		tap(basket, "CestaEvent", 0);
		assertTrue(width(basket, "CestaEvent") > 0);
		assertEquals(0, width(s1, "zoomCama"), 0);
	}

	@Test
	public void eachKnobFitsOnlyItsOwnSocketAndWrongDialSettingsKeepTheFiresOut() {
		startLevel5();
		takeKnifeAndCan();
		openCan();
		takeKnobs();
		Scene stove = enter(s1, "zoomCocinaSuperior", "scnCocinaSuperior");
		// With another knob selected a socket stays empty and the knob stays in the inventory.
		for (int k = 1; k <= 4; k++) {
			// 5 + k % 4 picks the knob after k and wraps around, e.g. k = 4 gives items[5], which
			// is knob 1.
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
		// Eight presses at -20 degrees each.
		assertEquals(-160f, (float) Peek.get(stove, "rot1"), 0);
		tap(stove, "boton1", 0);
		assertEquals(-160f, (float) Peek.get(stove, "rot1"), 0);
		for (int k = 1; k <= 4; k++) assertEquals(0, width(stove, "fuego" + k), 0);
		assertEquals(0, width(s1, "llaveFinalEvent"), 0);

		// 18 presses make a full turn, so 16 more bring dial 1 round to its setting; the next
		// press on any dial finds the solution, lights the fires and turns nothing.
		device.frames(20);
		turn(stove, 16, 0, 0, 0);
		// 24 presses give -480 degrees, kept within one turn as -120.
		assertEquals(-120f, (float) Peek.get(stove, "rot1"), 0);
		assertEquals(0, width(stove, "fuego1"), 0);
		tap(stove, "boton3", 0);
		// Dial 3 stays at four presses of -20 degrees each, so this press did not turn it.
		assertEquals(-80f, (float) Peek.get(stove, "rot3"), 0);
		for (int k = 1; k <= 4; k++) assertTrue(width(stove, "fuego" + k) > 0);
		assertTrue(width(s1, "llaveFinalEvent") > 0);
	}
}
