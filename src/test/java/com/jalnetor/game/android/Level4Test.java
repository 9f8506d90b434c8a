/*
 * Plays level 4 by tapping named actors of the rooms s1 and s2 and their nested close-ups, waiting
 * frames while picked items move. The helpers take the painting, use it to get the key, open the
 * cupboard, set its spheres and buttons, then take the hammer and the final key; each ends in a
 * room so they chain. The tests check the full route, inventory selection, and that wrong inputs
 * keep the hammer and the exit hidden.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import actors.MyActor;

import levels.Level_5;

import org.junit.Test;

import screens.Scene;

public class Level4Test extends LevelPlay {

	Scene caja, cuadro, llave, aparador, dentro, jarron, puerta;

	@Override
	int number() {
		return 4;
	}

	@Override
	void start(int saved) {
		super.start(saved);
		caja = Peek.get(s2, "sceneCaja");
		cuadro = Peek.get(s2, "sceneCuadro");
		// The close-ups nest: scnLlave is reached from cuadro and scnDentroAparador from aparador.
		llave = Peek.get(cuadro, "scnLlave");
		aparador = Peek.get(s1, "scnAparador");
		dentro = Peek.get(aparador, "scnDentroAparador");
		jarron = Peek.get(s1, "scnJarron");
		puerta = Peek.get(s1, "scnPuerta");
	}

	void takePainting() {
		tap(s1, "ChangeScreenDer");
		tap(s2, "zoomCajas");
		tap(caja, "cuadroEvent");
		device.frames(55);
		tap(caja, "back");
	}

	void takeKeyAndOpenTheCupboard() {
		tap(s2, "zoomCuadro");
		device.tap(item(0));
		// The selected painting fills huecoEvent, which makes zoomLlaveFuerte tappable in the same
		// scene.
		tap(cuadro, "huecoEvent", "zoomLlaveFuerte");
		tap(llave, "LlaveeEvent");
		device.frames(55);
		tap(llave, "back");
		tap(s2, "ChangeScreenIzq");
		tap(s1, "zoomAparador");
		// item(2), the key from scnLlave, is used on candadoEvent before entradaEvent is tapped.
		device.tap(item(2));
		tap(aparador, "candadoEvent", "entradaEvent");
	}

	void press(String array, int... indices) {
		// array names a MyActor array of the cupboard scene; each index taps that element in turn.
		for (int i : indices) device.tap(((MyActor[]) Peek.get(dentro, array))[i]);
	}

	float hammerSpot() {
		// martilloEvent has zero width until the spheres and buttons are right, so its width tells
		// whether that puzzle is solved.
		return ((MyActor) Peek.get(dentro, "martilloEvent")).getWidth();
	}

	void takeHammerAndFinalKey() {
		tap(dentro, "martilloEvent");
		device.frames(55);
		tap(dentro, "back");
		tap(s1, "zoomJarron");
		// item(1) is selected and used on grietaEvent, which lets llaveFinEvent be taken.
		device.tap(item(1));
		tap(jarron, "grietaEvent", "llaveFinEvent");
		device.frames(55);
		tap(jarron, "back");
	}

	@Test
	public void solvedLevel4ExitRaisesTheSavedLevelTo5AndLoadsLevel5() {
		start(4);
		takePainting();
		takeKeyAndOpenTheCupboard();
		// Spheres 0, 1, 2, 3 are pressed 1, 3, 2 and 4 times, then buttons 2, 1, 7.
		press("arrayEsferas", 0, 1, 1, 1, 2, 2, 3, 3, 3, 3);
		press("arrayBotones", 2, 1, 7);
		takeHammerAndFinalKey();
		tap(s1, "zoomPuerta");
		// item(3), the final key, on CerraduraEvent makes salidaEvent tappable.
		device.tap(item(3));
		tap(puerta, "CerraduraEvent", "salidaEvent");
		assertExitLoads(Level_5.class, 5);
	}

	@Test
	public void inventoryItemIsSelectedDeselectedAndUsedOnAHotspot() {
		start(4);
		takePainting();
		tap(s2, "zoomCuadro");
		MyActor painting = item(0);
		device.tap(painting);
		assertTrue(painting.isSelected);
		assertSame(Peek.get(level, "pinturaTex2"), painting.getRegion().getTexture());
		device.tap(painting);
		assertFalse(painting.isSelected);
		assertSame(Peek.get(level, "pinturaTex1"), painting.getRegion().getTexture());
		tap(cuadro, "huecoEvent");
		assertTrue(painting.getWidth() > 0);
		assertEquals(0, ((MyActor) Peek.get(cuadro, "zoomLlaveFuerte")).getWidth(), 0);
		device.tap(painting);
		tap(cuadro, "huecoEvent");
		assertEquals(0, painting.getWidth(), 0);
		assertFalse(painting.isSelected);
		assertTrue(((MyActor) Peek.get(cuadro, "zoomLlaveFuerte")).getWidth() > 0);
	}

	@Test
	public void wrongSpheresCodeOrItemLeaveTheWayShutAndAReplayKeepsTheSavedLevel() {
		// Saved level 5 is past level 4, so the exit must keep it at 5.
		start(5);
		takePainting();
		float x = item(0).getX();
		tap(s2, "zoomCajas");
		tap(caja, "cuadroEvent");
		device.frames(55);
		// Taking the painting again leaves it at the same inventory x.
		assertEquals(x, item(0).getX(), 0);
		tap(caja, "back");
		takeKeyAndOpenTheCupboard();

		// Sphere 3 gets three presses instead of four, and the right buttons leave the hammer
		// hidden.
		press("arrayEsferas", 0, 0, 1, 1, 1, 2, 2, 3, 3, 3);
		press("arrayBotones", 2, 1, 7);
		assertEquals(0, hammerSpot(), 0);
		// Sphere 3 is brought to four presses; the run 0, 1, 7, 2, 1, 8 still leaves the hammer
		// hidden, while 2, 1, 7 right after shows it.
		press("arrayEsferas", 3);
		press("arrayBotones", 0, 1, 7, 2, 1, 8);
		assertEquals(0, hammerSpot(), 0);
		press("arrayBotones", 2, 1, 7);
		assertTrue(hammerSpot() > 0);
		takeHammerAndFinalKey();

		tap(s1, "zoomPuerta");
		// CerraduraEvent with no item selected leaves the exit at zero width.
		tap(puerta, "CerraduraEvent");
		assertEquals(0, ((MyActor) Peek.get(puerta, "salidaEvent")).getWidth(), 0);
		device.tap(item(3));
		tap(puerta, "CerraduraEvent", "salidaEvent");
		assertExitLoads(Level_5.class, 5);
	}
}
