/*
 * Plays level 3 as a player does, tapping named actors of the two rooms s1 and s2 and of their
 * close-up scenes, with frame waits so picked items finish moving. Each helper ends back in a
 * room, so they chain in the order bill, chocolate, key and chest, clocks, code. The tests check
 * the full solution and the saved level, inventory selection, wrong clock or code settings, items
 * that cannot be taken twice and when the key enters the inventory.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import actors.MyActor;

import levels.Level_4;

import org.junit.Test;

import screens.Scene;

public class Level3Test extends LevelPlay {

	Scene perchera, maquina, cueva, clave, comoda;

	@Override
	int number() {
		return 3;
	}

	@Override
	void start(int saved) {
		super.start(saved);
		// The close-ups are reached by name from their rooms: four hang off s1 and sceneComoda off
		// s2.
		perchera = Peek.get(s1, "scnPerchera");
		maquina = Peek.get(s1, "scnMaquina");
		cueva = Peek.get(s1, "scnCueva");
		clave = Peek.get(s1, "scnClave");
		comoda = Peek.get(s2, "sceneComoda");
	}

	void takeBill() {
		tap(s1, "abrigo");
		tap(perchera, "billeteEvent", "billeteEvent");
		// 55 frames let the bill finish moving into the inventory before leaving the close-up.
		device.frames(55);
		tap(perchera, "back");
	}

	void takeChocolate() {
		tap(s1, "maquina");
		// item(0), the bill, is selected first so that depositoEvent takes it.
		device.tap(item(0));
		tap(maquina, "depositoEvent");
		// chocolateEvent is read from s1 although it is tapped while the maquina scene is shown.
		tap(s1, "chocolateEvent");
		device.frames(60);
		tap(maquina, "back");
	}

	void takeKeyAndUnlockTheChest() {
		tap(s1, "cueva");
		device.tap(item(1));
		tap(cueva, "comidaEvent");
		tap(s1, "llaveEvent");
		device.frames(55);
		tap(cueva, "back");
		tap(s1, "ChangeScreenDer");
		tap(s2, "cajon");
		// item(2), the key, is selected so cerraduraEvent unlocks the chest and opens the clocks.
		device.tap(item(2));
		tap(comoda, "cerraduraEvent");
	}

	/** Turns clock i turns[i] times, then goes back to the first room. */
	void turnClocks(int... turns) {
		MyActor[] clocks = Peek.get(comoda, "relojesEvent");
		// turns needs at least four entries; entries past the fourth are ignored.
		for (int i = 0; i < 4; i++) for (int k = 0; k < turns[i]; k++) device.tap(clocks[i]);
		tap(comoda, "back");
		tap(s2, "ChangeScreenIzq");
	}

	void type(int... keys) {
		// keys are indices into the keypad's arrayTeclado, which is read again for each tap.
		for (int k : keys) device.tap(((MyActor[]) Peek.get(clave, "arrayTeclado"))[k]);
	}

	/** Types the keys on the door's keypad, presses Enter, goes back and lets the doors move. */
	void enterCode(int... keys) {
		tap(s1, "clave");
		type(keys);
		tap(clave, "bEnter");
		tap(clave, "back");
		device.frames(40);
	}

	void assertDoorShut() {
		// A shut door means gameComplete is false and the exit hotspot still has zero width, so it
		// cannot be tapped.
		assertFalse((Boolean) Peek.get(s1, "gameComplete"));
		assertEquals(0, ((MyActor) Peek.get(s1, "salidaEvent")).getWidth(), 0);
	}

	@Test
	public void solvedLevel3ExitRaisesTheSavedLevelTo4AndLoadsLevel4() {
		start(3);
		takeBill();
		takeChocolate();
		takeKeyAndUnlockTheChest();
		// Clocks 1, 2, 7, 5 and code 1, 3, 5, 2 open the door; the wrong-settings test differs
		// only in the last clock.
		turnClocks(1, 2, 7, 5);
		enterCode(1, 3, 5, 2);
		tap(s1, "salidaEvent");
		assertExitLoads(Level_4.class, 4);
	}

	@Test
	public void inventoryItemIsSelectedDeselectedAndUsedOnAHotspot() {
		start(3);
		takeBill();
		tap(s1, "maquina");
		MyActor bill = item(0);
		device.tap(bill);
		assertTrue(bill.isSelected);
		// Selecting swaps the bill's texture to billeteTex2, and deselecting swaps it back to
		// billeteTex1.
		assertSame(Peek.get(level, "billeteTex2"), bill.getRegion().getTexture());
		device.tap(bill);
		assertFalse(bill.isSelected);
		assertSame(Peek.get(level, "billeteTex1"), bill.getRegion().getTexture());
		// With the bill not selected the hotspot does nothing: the bill keeps its size and
		// chocolateEvent stays at zero width.
		tap(maquina, "depositoEvent");
		assertTrue(bill.getWidth() > 0);
		assertEquals(0, ((MyActor) Peek.get(s1, "chocolateEvent")).getWidth(), 0);
		device.tap(bill);
		tap(maquina, "depositoEvent");
		assertEquals(0, bill.getWidth(), 0);
		assertFalse(bill.isSelected);
		assertTrue(((MyActor) Peek.get(s1, "chocolateEvent")).getWidth() > 0);
	}

	@Test
	public void wrongClocksOrWrongCodeLeaveTheDoorShutAndAReplayKeepsTheSavedLevel() {
		// Saved level 5 is already past level 4, so the exit must leave it at 5, not lower it.
		start(5);
		takeBill();
		takeChocolate();
		takeKeyAndUnlockTheChest();
		// The last clock is one turn short of 5, so the right code still leaves the door shut.
		turnClocks(1, 2, 7, 4);
		enterCode(1, 3, 5, 2);
		assertDoorShut();

		tap(s1, "ChangeScreenDer");
		tap(s2, "cajon");
		// One more turn on clock 4 brings it to 5, so here only the code 0, 1, 2, 3 is wrong.
		turnClocks(0, 0, 0, 1);
		enterCode(0, 1, 2, 3);
		assertDoorShut();

		tap(s1, "clave");
		// A wrong fourth key, bDelete and the full code typed again still open the door.
		type(1, 3, 5, 0);
		tap(clave, "bDelete");
		type(1, 3, 5, 2);
		tap(clave, "bEnter");
		tap(clave, "back");
		device.frames(40);
		tap(s1, "salidaEvent");
		assertExitLoads(Level_4.class, 5);
	}

	@Test
	public void anItemTakenOnceStaysTaken() {
		start(3);
		takeBill();
		MyActor bill = item(0);
		float x = bill.getX(), y = bill.getY();
		tap(s1, "abrigo");
		tap(perchera, "billeteEvent");
		device.frames(55);
		// Tapping billeteEvent again leaves the bill at its place in the inventory.
		assertEquals(x, bill.getX(), 0);
		assertEquals(y, bill.getY(), 0);
		tap(perchera, "back");

		takeChocolate();
		MyActor chocolate = item(1);
		x = chocolate.getX();
		tap(s1, "maquina");
		tap(maquina, "depositoEvent");
		tap(s1, "chocolateEvent");
		device.frames(60);
		// The bill was spent by the first takeChocolate; repeating the steps keeps the chocolate
		// in its slot and at its size.
		assertEquals(0, bill.getWidth(), 0);
		assertEquals(x, chocolate.getX(), 0);
		assertTrue(chocolate.getWidth() > 0);
	}

	@Test
	public void theKeyStaysOutOfTheInventoryUntilTakenAfterLeavingTheCave() {
		start(3);
		takeBill();
		takeChocolate();
		tap(s1, "cueva");
		device.tap(item(1));
		tap(cueva, "comidaEvent");
		tap(cueva, "back");
		tap(s1, "cueva");
		// Coming back to the cave does not add the key: item(2) stays at zero width until
		// llaveEvent is tapped.
		assertEquals(0, item(2).getWidth(), 0);
		tap(s1, "llaveEvent");
		device.frames(55);
		assertTrue(item(2).getWidth() > 0);
	}
}
