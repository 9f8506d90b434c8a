/*
 * Plays the main menu through Device taps and frames, and reads MainScreen's fields through Peek.
 * startToMenu builds the game and runs frames until the menu shows. Each test then checks one
 * button: Play and level select swap the screen and clear the stage, while the volume, music and
 * fx buttons change the manager's music and sounds and the button pictures. The options panel
 * slides in and out over 25 frames. The interstitial tests run single frames by hand so that they
 * control when the main looper runs, because the ad dialog shows only after the looper runs.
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
import android.os.Looper;
import android.view.MotionEvent;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import actors.MyActor;
import game.MyGame;
import levels.Level_2;
import screens.LevelSelectedScreen;
import screens.MainScreen;
import screens.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main menu and its options panel, played through the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	Device device;
	MyGame game;
	MainScreen ms;

	/** Starts the game and runs frames until the main menu shows and its first frame has run. */
	void startToMenu() {
		device = new Device();
		game = device.activity.game;
		ms = game.ms;
		assertTrue(device.framesUntil(ms, 600));
		// One frame more so the menu's first render has run.
		device.frames(1);
	}

	MyActor actor(String name) {
		return Peek.get(ms, name);
	}

	Texture picture(String actor) {
		return actor(actor).getRegion().getTexture();
	}

	Texture texture(String name) {
		return Peek.get(ms, name);
	}

	/** Taps the options button and runs the frames of the panel's slide-in. */
	void openPanel() {
		device.tap(actor("optionButton"));
		// Twenty-five frames finish the slide, with the panel's left edge at or past 0.
		device.frames(25);
		assertTrue(actor("backgroundOption").getX() <= 0);
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	String nextLink() {
		Intent intent = shadowOf(device.activity).getNextStartedActivity();
		// Each link opens through a view intent.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	float volume() {
		Music music = Peek.get(game.manager, "music");
		return music.getVolume();
	}

	@Test
	public void playDisposesTheMenuAndLoadsTheSavedLevelThroughTheLoadingScreenWithAnAd() {
		startToMenu();
		// Raised before Play so the loading screen loads Level_2.
		game.player.nextlevel();
		// The menu's own ad dialog, which Play must replace.
		AlertDialog menuAd = dialog();

		device.tap(actor("playButton"));
		// Play clears the menu's stage.
		assertEquals(0, ms.stageMain.getActors().size);
		assertSame(game.loadScreen, game.getScreen());
		assertNotSame(menuAd, dialog());
		assertEquals("Interstitial ad", title(dialog()));
		assertTrue(dialog().isShowing());
		Scene level = Peek.get(game.loadScreen, "nextScene");
		assertTrue(Peek.get(level, "this$0") instanceof Level_2);
		// Within 500 frames the loading screen hands over to the level.
		assertTrue(device.framesUntil(level, 500));
	}

	@Test
	public void selectLevelOpensLevelSelectOnItsFirstScene() {
		startToMenu();
		device.tap(actor("selectLevelButton"));
		LevelSelectedScreen select = Peek.get(ms, "levelSelected");
		assertSame(Peek.get(select, "sceneLevel1"), game.getScreen());
		assertEquals(0, ms.stageMain.getActors().size);
		device.frames(5);
		// After five frames level select is still on its first scene.
		assertSame(Peek.get(select, "sceneLevel1"), game.getScreen());
	}

	@Test
	public void volumeButtonLowersAndRaisesTheMusicAndSwapsItsPicture() {
		startToMenu();
		device.tap(actor("volumen"));
		assertTrue(volume() <= 0);
		assertSame(texture("volOffTex"), picture("volumen"));
		device.tap(actor("volumen"));
		assertTrue(volume() >= 1);
		assertSame(texture("volOnTex"), picture("volumen"));
	}

	@Test
	public void optionsSlidesThePanelInAndBackOrMenuSlidesItOut() {
		startToMenu();
		for (String close : new String[] {"back", "menu"}) {
			openPanel();
			device.tap(actor(close));
			device.frames(25);
			// Either button slides the panel back to x equal to the screen width.
			assertEquals(close, Device.WIDTH, actor("backgroundOption").getX(), 0);
		}
	}

	@Test
	public void panelInfoShowsTheInformationDialogAndRateOpensTheStoreLink() {
		startToMenu();
		openPanel();
		device.tap(actor("info"));
		assertEquals("Information Game", title(dialog()));
		assertTrue(dialog().isShowing());
		device.tap(actor("rate"));
		// Rate starts the store link that the panel also uses.
		assertEquals("https://play.google.com/store/apps/details?id=com.example.games.escapecoma", nextLink());
	}

	@Test
	public void panelMusicSwitchesMusicStateAndLowersOrRaisesTheMusic() {
		startToMenu();
		openPanel();
		device.tap(actor("music"));
		assertFalse(ms.musicState);
		assertTrue(volume() <= 0);
		assertSame(texture("musicTexOff"), picture("music"));
		device.tap(actor("music"));
		assertTrue(ms.musicState);
		assertTrue(volume() >= 1);
		assertSame(texture("musicTexOn"), picture("music"));
	}

	@Test
	public void panelFxSwitchesFxStateAndDisposesOrReloadsTheSounds() {
		startToMenu();
		openPanel();
		// The array is held so the later read sees any slot that was replaced.
		Sound[] sounds = Peek.get(game.manager, "sound");
		Sound first = sounds[0];
		device.tap(actor("fx"));
		assertFalse(ms.fxState);
		assertSame(texture("fxOff"), picture("fx"));
		device.tap(actor("fx"));
		assertTrue(ms.fxState);
		assertSame(texture("fxOn"), picture("fx"));
		// fx off then on leaves a new Sound in slot 0, loaded again after the old one was
		// disposed.
		assertNotSame(first, sounds[0]);
	}

	@Test
	public void volumeIconShowsOffOnlyWhileBothMusicAndFxAreOff() {
		startToMenu();
		openPanel();
		device.tap(actor("music"));
		// Music off alone leaves the icon on, and fx off as well turns it off.
		assertSame(texture("volOnTex"), picture("volumen"));
		device.tap(actor("fx"));
		assertSame(texture("volOffTex"), picture("volumen"));
		device.tap(actor("fx"));
		// Turning fx back on while music is off leaves the icon off, and turning music back on
		// shows it on.
		assertSame(texture("volOffTex"), picture("volumen"));
		device.tap(actor("music"));
		assertSame(texture("volOnTex"), picture("volumen"));
	}

	@Test
	public void panelResetYesSetsTheSavedLevelToOneAndStaysOnTheMenuNoChangesNothing() {
		startToMenu();
		game.player.nextlevel();
		openPanel();
		device.tap(actor("reset"));
		assertEquals("Game reset", title(dialog()));
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Two frames run what the dialog's button posted.
		device.frames(2);
		assertEquals(2, game.player.getLevel());

		device.tap(actor("reset"));
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		device.frames(2);
		assertEquals(1, game.player.getLevel());
		assertSame(ms, game.getScreen());
	}

	@Test
	public void gameIconsOpenTheirStoreLinks() {
		startToMenu();
		device.tap(actor("icono"));
		// Each icon opens its own store link.
		assertEquals("https://play.google.com/store/apps/details?id=com.example.versusgame", nextLink());
		device.tap(actor("icono2"));
		assertEquals("https://play.google.com/store/apps/details?id=com.example.escapetren", nextLink());
	}

	@Test
	public void showingTheMenuRequestsAnInterstitialOnItsNextFrameAndShowsItWhenItLoads() {
		device = new Device();
		game = device.activity.game;
		assertTrue(device.framesUntil(game.ms, 600));
		assertNull(dialog());
		// A single frame with the main looper held: the request is made but no dialog shows yet.
		device.graphics.onDrawFrame(device.gl);
		assertNull(dialog());
		// Idling the looper lets the ad load and show.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Interstitial ad", title(dialog()));
		assertTrue(dialog().isShowing());
	}

	@Test
	public void aLoadedInterstitialIsShownAtOnceWhenTheMenuShowsAgain() {
		startToMenu();
		device.tap(actor("selectLevelButton"));
		LevelSelectedScreen select = Peek.get(ms, "levelSelected");
		InterstitialAd interstitial = device.activity.interstitial;
		// An empty listener, and the ad loaded now so that it is ready when the menu shows again.
		interstitial.setAdListener(new AdListener() {
		});
		interstitial.loadAd(new AdRequest.Builder().build());
		device.frames(1);
		AlertDialog menuAd = dialog();

		// The level-select menu button, tapped with the main looper held after the release frame.
		MyActor menu = Peek.get(Peek.get(select, "sceneLevel1"), "menu");
		// Taps by hand instead of device.tap so the main looper is not idled after the release
		// frame.
		Vector2 point = menu.localToStageCoordinates(new Vector2(menu.getWidth() / 2, menu.getHeight() / 2));
		menu.getStage().stageToScreenCoordinates(point);
		device.touch(MotionEvent.ACTION_DOWN, point.x, point.y);
		device.frames(1);
		device.touch(MotionEvent.ACTION_UP, point.x, point.y);
		device.graphics.onDrawFrame(device.gl);
		assertSame(ms, game.getScreen());
		// With the looper held, the loaded ad shows from the frame itself and is no longer loaded.
		assertNotSame(menuAd, dialog());
		assertEquals("Interstitial ad", title(dialog()));
		assertFalse(interstitial.isLoaded());
	}
}
