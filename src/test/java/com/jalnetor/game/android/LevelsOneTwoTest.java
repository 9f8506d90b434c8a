/*
 * Drives levels 1 and 2 through Device taps and frames, and uses Peek to read the game's
 * package-private fields to find actors and check state. Each test builds a new Device. start and
 * play run the loading screen into the main menu, and enterLoadedLevel then runs it into a level
 * and sets the shared fields s1, s2 and level that every helper reads. Inventory slots are read by
 * index from the level's arrayItems, so steps must come in puzzle order, and an item is tapped to
 * select it before the actor it is used on. fly runs frames after each take so the item settles in
 * its slot before its bounds are compared.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import actors.MyActor;
import game.MyGame;
import levels.Level_1;
import levels.Level_2;
import levels.Level_3;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Levels 1 and 2 played as a player does, from the main menu's Play through the loading screen. */
@RunWith(RobolectricTestRunner.class)
public class LevelsOneTwoTest {

	/**
	 * Compared with the data of the intent that the panel's rate button starts.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.example.games.escapecoma";
	/**
	 * Only a prefix: the help video's link must start with this and end with the level's own part.
	 */
	static final String VIDEO = "http://www.dailymotion.com/video/x2aj";

	/**
	 * Made anew in each test, through start or directly, and every helper taps and runs frames on
	 * it.
	 */
	Device device;
	/**
	 * Set by enterLoadedLevel: level is the level object that owns the first scene, s1 is that
	 * scene and s2 is its scenePrincipal2. All three change whenever another level is entered.
	 */
	Object level, s1, s2;

	// ---- level 1 ----

	@Test
	public void levelOneSolvedItsExitRaisesTheSavedLevelToTwoAndLoadsLevelTwo() {
		play(1);
		solveLevelOne();
		tap(s1, "salidaEvent");
		// The saved level was 1, so the exit raises it by one.
		assertEquals(2, game().player.getLevel());
		// The exit hands over to the loading screen, which enterLoadedLevel asserts before it runs
		// frames.
		assertTrue(enterLoadedLevel() instanceof Level_2);
	}

	@Test
	public void levelOneLocksStayShutWithoutTheRightItemOrCodeAndTakenItemsStayTaken() {
		play(1);
		// Fetched once, because these fields keep the same scene objects for the whole test, so
		// assertSame against getScreen can compare them.
		Object esq = get(s1, "scnEsqueleto"), roca = get(s1, "scnRoca"), fogata = get(s1, "scnFogata");
		Object almohada = get(s2, "sceneAlmohada"), hueco = get(s2, "sceneHueco"), cofre = get(s2, "sceneCofre");
		tap(s1, "roca");
		tap(roca, "rocaEvent");                                        // nothing selected: the rock stays put
		// Slot 1 holds the rope, and a width of 0 means the rope is not yet in the inventory.
		assertEquals(0, item(1).getWidth(), 0);
		tap(roca, "back");
		takeBone();
		// Recorded once the bone has flown in, so that a second take or a moved slot would change
		// it.
		Rectangle bone = bounds(item(0));
		tap(s1, "zoomCostilla");                                       // the rib is gone for good
		assertEquals(0, ((Actor) get(esq, "costilla")).getWidth(), 0);
		tap(esq, "back");
		assertEquals(bone, bounds(item(0)));
		tap(s1, "roca");
		// The bone is selected before rocaEvent.
		device.tap(item(0));
		tap(roca, "rocaEvent", "back");                                // left before taking the rope: hidden
		assertEquals(0, item(1).getWidth(), 0);
		// Both names are read from s1. sogaEvent takes the rope, and fly lets it reach slot 1.
		tap(s1, "roca", "sogaEvent");                                  // back again, it is still there
		fly();
		tap(roca, "back");
		takeClothAndMatch();
		useRopeAndTakeKey();
		// Slots after these takes: 1 rope, 2 key, 3 match, and 4 the cloth used below.
		Rectangle rope = bounds(item(1)), match = bounds(item(3)), key = bounds(item(2));
		tap(s2, "almuadaCama");                                        // revisits pull nothing back
		tap(almohada, "back");
		tap(s2, "huecoZoom");
		tap(hueco, "back");
		tap(s2, "ChangeScreenIzq");
		tap(s1, "roca");
		tap(roca, "back");
		tap(s1, "ChangeScreenDer");
		// Every zoom and room was visited again, and no slot moved or was refilled.
		assertEquals(rope, bounds(item(1)));
		assertEquals(match, bounds(item(3)));
		assertEquals(key, bounds(item(2)));

		tap(s2, "cofreZoom");
		device.tap(item(4));                                           // the cloth does not open the lock
		tap(cofre, "cerraduraEvent");
		// Farriba is one of the code arrows, and it keeps width 0 while the lock stays shut.
		assertEquals(0, ((Actor) get(cofre, "Farriba")).getWidth(), 0);
		// Tapping the selected cloth again deselects it, so that only the key in slot 2 is
		// selected at cerraduraEvent.
		device.tap(item(4));
		device.tap(item(2));
		tap(cofre, "cerraduraEvent");
		// enterCode maps 4 to left, 2 to right and 1 to up. This code has four lefts and six
		// rights, while the right one has five of each, and both end with two ups.
		enterCode(cofre, "444422222211");                             // a wrong code leaves it shut
		assertSame(cofre, game().getScreen());
		enterCode(cofre, "444442222211");
		assertSame(get(s2, "sceneCofreAbierto"), game().getScreen());
		takeLever();
		// Slot 5 holds the lever, taken from the opened chest.
		Rectangle lever = bounds(item(5));
		// cofreZoom now leads to sceneCofreAbierto, so back is tapped on that scene.
		tap(s2, "cofreZoom");
		tap(get(s2, "sceneCofreAbierto"), "back");
		tap(s2, "ChangeScreenIzq");
		assertEquals(lever, bounds(item(5)));

		tap(s1, "zoomFogata");
		device.tap(item(3));                                           // the match before the cloth: no fire
		tap(fogata, "leñaEvent", "back");
		tap(s1, "zoomPalanca");
		assertSame(s1, game().getScreen());                            // and the lever view stays shut
		tap(s1, "zoomFogata");
		// The cloth and then the match, each followed by leñaEvent, light the fire that opens
		// zoomPalanca.
		device.tap(item(4));
		tap(fogata, "leñaEvent");
		device.tap(item(3));
		tap(fogata, "leñaEvent", "back");
		tap(s1, "zoomPalanca");
		assertSame(get(s1, "scnPalanca"), game().getScreen());
	}

	// ---- level 2 ----

	@Test
	public void levelTwoSolvedItsExitRaisesTheSavedLevelToThreeAndLoadsLevelThree() {
		play(2);
		solveLevelTwo();
		// The saved level was 2 and is raised by one.
		assertEquals(3, game().player.getLevel());
		assertTrue(enterLoadedLevel() instanceof Level_3);
	}

	@Test
	public void inventorySelectsOneItemAtATimeAndLevelTwoJoinsKeyHalvesAndBatteryWithTorch() {
		play(2);
		takeKeyHalfA();
		takeBattery();
		takeTorch();
		// Slots: 0 key half A, 1 battery, 2 torch. Selecting a slot swaps its picture to the
		// texture ending in 2.
		device.tap(item(0));
		assertSelected(true, 0, "mitad1Tex2");
		// Selecting another slot deselects the first and gives back its plain picture.
		device.tap(item(1));
		assertSelected(false, 0, "mitad1Tex");
		assertSelected(true, 1, "pilaTex2");
		// Tapping the selected slot deselects it.
		device.tap(item(1));
		assertSelected(false, 1, "pilaTex");

		Rectangle torch = bounds(item(2));
		// With the battery selected, tapping the torch joins them. The lit torch appears in slot 6
		// where the torch was, and slots 1 and 2 are emptied.
		device.tap(item(1));
		device.tap(item(2));
		assertEquals(torch, bounds(item(6)));
		assertEquals(0, item(1).getWidth() + item(2).getWidth(), 0);
		assertFalse(item(1).isSelected);

		// Key half B goes to slot 3. Joining it with half A puts the whole key in slot 5 at half
		// A's place.
		takeKeyHalfB();
		Rectangle halfA = bounds(item(0));
		device.tap(item(3));
		device.tap(item(0));
		assertEquals(halfA, bounds(item(5)));
		assertEquals(0, item(0).getWidth() + item(3).getWidth(), 0);
		assertFalse(item(3).isSelected);
	}

	@Test
	public void levelTwoLocksStayShutWithoutTheRightItemOrCodeAndTakenItemsStayTaken() {
		play(2);
		Object lib = get(s1, "scnLibreria"), caja = get(s1, "scnCaja"), puerta = get(s1, "scnPuertaFinal");
		// Each wheel starts at 1 and each tap adds one, so four taps show 5.
		MyActor[] wheels = get(lib, "numeroActors");
		tap(s1, "zoomLibreria");
		tap(wheels[0], 4);
		tap(wheels[1], 1);                                             // 5-2-1: shut
		assertEquals(0, ((Actor) get(lib, "llaveA")).getWidth(), 0);
		tap(wheels[1], 8);                                             // 2 turns on past 9 to 1
		tap(wheels[2], 1);                                             // 5-1-2: open
		tap(lib, "llaveA");
		fly();
		// Slot 0 holds key half A.
		Rectangle halfA = bounds(item(0));
		tap(lib, "back");
		tap(s1, "zoomLibreria");                                       // the key half is not there again
		assertEquals(0, ((Actor) get(lib, "llaveA")).getWidth(), 0);
		tap(lib, "back");
		assertEquals(halfA, bounds(item(0)));

		tap(s1, "zoomCaja");
		// takeBattery turns the hour hand six times, so five taps leave the box shut and pila
		// hidden.
		tap((Actor) get(caja, "moverMinutero"), 9);
		tap((Actor) get(caja, "moverHorario"), 5);                     // one hour short: shut
		assertEquals(0, ((Actor) get(caja, "pila")).getWidth(), 0);
		tap(caja, "back");

		tap(s1, "ChangeScreenDer");
		Object cano = get(s2, "scnCano");
		tap(s2, "zoomCano");
		tap(cano, "ponerManguera");                                     // no hose: no water on the floor
		tap(cano, "back");
		assertEquals(0, ((Actor) get(s2, "zoomPiso")).getWidth(), 0);
		// Takes key half B into slot 3 and stays on s2.
		takeKeyHalfBFromTheRightRoom();

		// As in takeKeyHalfB, ChangeScreenDer on s2 leads back to s1.
		tap(s2, "ChangeScreenDer");
		tap(s1, "zoomPuertaFinal");
		device.tap(item(3));                                           // half a key does not open the padlock
		tap(puerta, "candadoEvent");
		// salidaEvent keeps width 0 until the padlock opens.
		assertEquals(0, ((Actor) get(puerta, "salidaEvent")).getWidth(), 0);
		device.tap(item(0));                                           // whole key
		device.tap(item(5));
		tap(puerta, "candadoEvent");
		assertTrue(((Actor) get(puerta, "salidaEvent")).getWidth() > 0);
	}

	@Test
	public void theLitTorchOpensTheMirrorPuzzleWhoseTilesStayHiddenOnceItIsSolved() {
		play(2);
		takeBattery();
		takeTorch();
		// The battery and then the torch make the lit torch in slot 6.
		device.tap(item(1));
		device.tap(item(2));
		Object espejo = get(s1, "scnEspejo");
		// zoomEspejo shows scnEspejoOscuro first. Using the lit torch there and tapping cambio
		// switches to scnEspejo.
		tap(s1, "zoomEspejo");
		device.tap(item(6));
		tap(get(s1, "scnEspejoOscuro"), "cambio");
		assertSame(espejo, game().getScreen());
		// rota holds each tile's angle in degrees, and each tile gets (4 + rota / 90) % 4 taps.
		// For 90 that is (4 + 1) % 4 = 1 tap, for -90 it is 3, and for 0 none.
		float[] turns = get(espejo, "rota");
		MyActor[] tiles = get(espejo, "imagenActors");
		for (int i = 0; i < tiles.length; i++) tap(tiles[i], (int) (4 + turns[i] / 90) % 4);
		// Once every tile is turned, backgroundEspejo shows the Espejo2 texture.
		assertSame(get(espejo, "Espejo2"), ((MyActor) get(espejo, "backgroundEspejo")).getRegion().getTexture());
		// Two frames later every tile sprite has width 0.
		device.frames(2);
		for (Sprite tile : (Sprite[]) get(espejo, "imagenSprite")) assertEquals(0, tile.getWidth(), 0);
	}

	@Test
	public void replayingPassedLevelsOneAndTwoKeepsTheSavedLevel() {
		// The saved level is 3, so levels 1 and 2 are replays.
		start(3);
		game().loadLevel(1);                                           // as the level select does
		enterLoadedLevel();
		solveLevelOne();
		tap(s1, "salidaEvent");
		// Finishing a lower level leaves the saved level at 3, neither lowering nor raising it.
		assertEquals(3, game().player.getLevel());
		assertTrue(enterLoadedLevel() instanceof Level_2);
		solveLevelTwo();
		assertEquals(3, game().player.getLevel());
		assertTrue(enterLoadedLevel() instanceof Level_3);
	}

	// ---- options panel, help, info ----

	@Test
	public void optionsPanelOfLevelsTwoAndOne() {
		play(2);
		usePanel();
		openPanel();
		// reset shows a dialog, and its yes button sets the saved level to 1 and returns to the
		// menu after a frame.
		tap(level, "reset");
		AlertDialog reset = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Game reset", shadowOf(reset).getTitle().toString());
		reset.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the work that the yes button posted run.
		device.frames(1);
		assertEquals(1, game().player.getLevel());
		assertSame(game().ms, game().getScreen());

		device.tap((Actor) get(game().ms, "playButton"));             // the main menu works again
		assertTrue(enterLoadedLevel() instanceof Level_1);
		usePanel();
		openPanel();
		// managed checks libGDX's per-application list, which a Texture leaves once it is
		// disposed. Leaving through menu drops the level's optionTex from it.
		Texture gear = get(level, "optionTex");
		assertTrue(managed(gear));
		tap(level, "menu");
		assertSame(game().ms, game().getScreen());
		assertFalse(managed(gear));
		device.tap((Actor) get(game().ms, "playButton"));
		assertTrue(enterLoadedLevel() instanceof Level_1);
	}

	@Test
	public void helpAsksFirstThenShowsAnAdAndTheLevelsWalkthroughVideo() {
		// No wait for the menu: loadLevel is called on the game as soon as it starts.
		device = new Device();
		for (int n = 1; n <= 2; n++) {
			game().loadLevel(n);
			enterLoadedLevel();
			tap(level, "ayuda");
			AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Help", shadowOf(help).getTitle().toString());
			// No closes the dialog without starting any activity or showing another dialog.
			help.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			device.frames(2);
			assertNull(shadowOf(device.activity).getNextStartedActivity());
			assertSame(help, ShadowAlertDialog.getLatestAlertDialog());
			tap(level, "ayuda");
			// Yes shows the interstitial dialog and starts the walkthrough video intent.
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			device.frames(2);
			assertEquals("Interstitial ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
			Intent video = shadowOf(device.activity).getNextStartedActivity();
			assertTrue(video.getDataString().startsWith(VIDEO));
			// For n = 2 the link must end with level-2_lifestyle.
			assertTrue(video.getDataString().endsWith("level-" + n + "_lifestyle"));
		}
	}

	@Test
	public void eachLevelsInfoButtonShowsTheInformationDialog() {
		device = new Device();
		AlertDialog last = null;
		for (int n = 1; n <= 5; n++) {
			game().loadLevel(n);
			enterLoadedLevel();
			openPanel();
			tap(level, "info");
			AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
			// A new dialog for each level, so a stale one from the previous level cannot pass.
			assertNotSame(last, info);
			assertEquals("Information Game", shadowOf(info).getTitle().toString());
			last = info;
		}
	}

	// ---- helpers ----

	MyGame game() {
		return device.activity.game;
	}

	<T> T get(Object owner, String name) {
		return Peek.get(owner, name);
	}

	MyActor item(int i) {
		// Slot numbers are fixed per item, and only the width shows whether a slot is filled.
		return ((MyActor[]) get(level, "arrayItems"))[i];
	}

	static Rectangle bounds(Actor a) {
		// Copies the bounds into a Rectangle so that a later read can be compared by value.
		return new Rectangle(a.getX(), a.getY(), a.getWidth(), a.getHeight());
	}

	void tap(Object owner, String... actors) {
		// Each name is fetched and tapped in turn, with two frames per tap, so an earlier tap has
		// taken effect before the next.
		for (String a : actors) device.tap((Actor) get(owner, a));
	}

	void tap(Actor actor, int times) {
		// times full taps, each a touch down and up with a frame after each.
		for (int i = 0; i < times; i++) device.tap(actor);
	}

	/** Lets an item fly to the inventory. */
	void fly() {
		// Sixty frames, enough for the fly animation to end in the slot.
		device.frames(60);
	}

	/** Starts the game, runs the loading screen into the main menu and sets the saved level. */
	void start(int saved) {
		device = new Device();
		// At most 600 frames. The loop only raises the level, so a saved value at or below the
		// current one changes nothing.
		assertTrue(device.framesUntil(game().ms, 600));
		while (game().player.getLevel() < saved) game().player.nextlevel();
	}

	/** The main menu's Play with the saved level at n. */
	void play(int n) {
		start(n);
		device.tap((Actor) get(game().ms, "playButton"));
		enterLoadedLevel();
	}

	/** Runs the loading screen until the level it loads shows, and returns that level. */
	Object enterLoadedLevel() {
		// Play, loadLevel and a level's exit all leave the loading screen showing, with the level
		// in nextScene.
		assertSame(game().loadScreen, game().getScreen());
		Screen first = get(game().loadScreen, "nextScene");
		assertTrue(device.framesUntil(first, 600));
		// One more frame so the level's first render has run.
		device.frames(1);
		s1 = first;
		// The scene is an inner class of the level, so its synthetic outer-instance field this$0
		// is the level.
		level = get(first, "this$0");
		s2 = get(level, "scenePrincipal2");
		return level;
	}

	void openPanel() {
		Sprite gear = get(level, "sprite");
		float size = gear.getWidth(), widest = size;
		device.tap(683, 24);                                           // the gear at the top right
		// Up to 30 frames while the panel is still off screen, tracking the widest the gear sprite
		// gets.
		for (int i = 0; i < 30 && position() >= Device.WIDTH; i++) {
			widest = Math.max(widest, gear.getWidth());
			device.frames(1);
		}
		// The panel only starts to slide once the gear has grown by more than 10.
		assertTrue("the gear grows before the panel moves", widest > size + 10);
		device.frames(30);
		assertTrue(position() <= 0);
	}

	float position() {
		return get(level, "positionOption");
	}

	/** Opens the panel, taps rate, music and fx on it, then back. */
	void usePanel() {
		openPanel();
		tap(level, "rate");
		// The rate tap starts an intent whose data is STORE.
		assertEquals(STORE, shadowOf(device.activity).getNextStartedActivity().getDataString());
		// Recorded before the taps so each toggle can be checked against its old value.
		boolean music = game().ms.musicState, fx = game().ms.fxState;
		tap(level, "music", "fx");
		assertEquals(!music, game().ms.musicState);
		assertEquals(!fx, game().ms.fxState);
		tap(level, "backOption");
		// Thirty frames slide the panel back out past the screen's width.
		device.frames(30);
		assertTrue(position() >= Device.WIDTH);
		// Closing the panel sets activateRotation to true again.
		assertTrue((Boolean) get(level, "activateRotation"));
	}

	static boolean managed(Texture t) {
		Map<Application, Array<Texture>> all = Peek.get(t, "managedTextures");
		return all.get(Gdx.app).contains(t, true);
	}

	void assertSelected(boolean selected, int i, String picture) {
		assertEquals(selected, item(i).isSelected);
		// The picture must be the level's own texture field with that name, compared by identity.
		assertSame(get(level, picture), item(i).getRegion().getTexture());
	}

	// level 1

	void solveLevelOne() {
		takeBone();
		tap(s1, "roca");
		// The bone is selected before rocaEvent.
		device.tap(item(0));
		tap(get(s1, "scnRoca"), "rocaEvent");
		tap(s1, "sogaEvent");
		fly();
		tap(get(s1, "scnRoca"), "back");
		takeClothAndMatch();
		useRopeAndTakeKey();
		tap(s2, "cofreZoom");
		// The key is selected before cerraduraEvent, which shows the arrows for enterCode.
		device.tap(item(2));
		tap(get(s2, "sceneCofre"), "cerraduraEvent");
		enterCode(get(s2, "sceneCofre"), "444442222211");
		takeLever();
		tap(s2, "ChangeScreenIzq");
		tap(s1, "zoomFogata");
		// The cloth and then the match, each followed by leñaEvent, light the fire.
		device.tap(item(4));
		tap(get(s1, "scnFogata"), "leñaEvent");
		device.tap(item(3));
		tap(get(s1, "scnFogata"), "leñaEvent", "back");
		Object palanca = get(s1, "scnPalanca");
		tap(s1, "zoomPalanca");
		// The lever is selected before palancaEvent, and a frame later manija takes six taps.
		device.tap(item(5));
		tap(palanca, "palancaEvent");
		device.frames(1);
		tap((Actor) get(palanca, "manija"), 6);
		tap(palanca, "back");
		device.frames(60);                                             // the door rises
	}

	void takeBone() {
		tap(s1, "zoomCostilla");
		tap(get(s1, "scnEsqueleto"), "costilla");
		fly();
		tap(get(s1, "scnEsqueleto"), "back");
	}

	/** From the first room to the second, which it leaves the player in. */
	void takeClothAndMatch() {
		tap(s1, "ChangeScreenDer");
		tap(s2, "tela");
		fly();
		// almohada is tapped before fosforoEvent, on s2, takes the match.
		tap(s2, "almuadaCama");
		tap(get(s2, "sceneAlmohada"), "almohada");
		tap(s2, "fosforoEvent");
		fly();
		tap(get(s2, "sceneAlmohada"), "back");
	}

	void useRopeAndTakeKey() {
		// The rope is selected for yunqueEvent, and 100 frames let it finish before the key is
		// taken from huecoEvent.
		device.tap(item(1));
		tap(s2, "yunqueEvent");
		device.frames(100);
		tap(s2, "huecoZoom", "huecoEvent");
		fly();
		tap(get(s2, "sceneHueco"), "back");
	}

	/** Arrows: 1 up, 2 right, 3 down, 4 left. */
	void enterCode(Object chest, String code) {
		for (char c : code.toCharArray()) {
			// c - '1' maps '1' to index 0 and '4' to index 3. Any other character throws
			// ArrayIndexOutOfBoundsException.
			tap(chest, new String[] {"Farriba", "Fderecha", "Fabajo", "Fizquierda"}[c - '1']);
		}
	}

	void takeLever() {
		tap(s2, "cofreEvent");
		fly();
		tap(get(s2, "sceneCofreAbierto"), "back");
	}

	// level 2

	/** Through the exit. */
	void solveLevelTwo() {
		takeKeyHalfA();
		takeKeyHalfB();
		// Joins the key halves into slot 5, which is then selected at the padlock.
		device.tap(item(3));
		device.tap(item(0));
		tap(s1, "zoomPuertaFinal");
		device.tap(item(5));
		tap(get(s1, "scnPuertaFinal"), "candadoEvent", "salidaEvent");
	}

	void takeKeyHalfA() {
		Object lib = get(s1, "scnLibreria");
		MyActor[] wheels = get(lib, "numeroActors");
		tap(s1, "zoomLibreria");
		// Four taps on the first wheel and one on the third give 5-1-2, which opens it.
		tap(wheels[0], 4);
		tap(wheels[2], 1);
		tap(lib, "llaveA");
		fly();
		tap(lib, "back");
	}

	void takeBattery() {
		Object caja = get(s1, "scnCaja");
		tap(s1, "zoomCaja");
		tap((Actor) get(caja, "moverMinutero"), 9);
		// Nine taps on the minute hand and six on the hour hand open the box.
		tap((Actor) get(caja, "moverHorario"), 6);
		tap(caja, "pila");
		fly();
		tap(caja, "back");
	}

	void takeTorch() {
		Object comoda = get(s1, "scnComoda");
		tap(s1, "zoomComoda");
		tap(comoda, "abrirComoda", "linterna");
		fly();
		tap(comoda, "back");
	}

	/** From the first room there and back. */
	void takeKeyHalfB() {
		tap(s1, "ChangeScreenDer");
		takeKeyHalfBFromTheRightRoom();
		tap(s2, "ChangeScreenDer");
	}

	void takeKeyHalfBFromTheRightRoom() {
		Object water = get(s2, "scnWater");
		tap(s2, "zoomWater");
		tap(water, "abrirWater", "sacarManguera");
		fly();
		tap(water, "back");
		// The hose, in slot 4, is selected before ponerManguera, and only then can recogerLlave be
		// reached through zoomPiso.
		device.tap(item(4));
		tap(s2, "zoomCano");
		tap(get(s2, "scnCano"), "ponerManguera", "back");
		tap(s2, "zoomPiso");
		tap(get(s2, "scnPiso"), "recogerLlave");
		fly();
		tap(get(s2, "scnPiso"), "back");
	}
}
