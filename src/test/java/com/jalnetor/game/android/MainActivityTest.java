/*
 * Checks what MainActivity does on the Android side: the exit dialog for the back key, the share
 * dialog and its toasts, the result handed to Session, and the saved level kept across two
 * activities. The helpers click dialog buttons and send key events, then idle the main looper so
 * handlers posted there have run before the asserts. share raises the saved level, asks the game
 * to share on its own thread, and runs one frame so the feed dialog shows.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.facebook.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's platform actions: the back key, sharing, and the saved level across starts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void click(int button) {
		dialog().getButton(button).performClick();
		// Runs what the click posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the game with the given saved level and asks it to share from the game's thread. */
	static Device share(int level) {
		Device device = new Device();
		// The saved level starts at 1, so level - 1 calls reach the level asked for.
		for (int i = 1; i < level; i++) device.activity.game.player.nextlevel();
		// Runs on the game's thread during the next frame.
		Gdx.app.postRunnable(() -> device.activity.game.shareus());
		device.frames(1);
		assertEquals("Can you Escape Coma", shadowOf(dialog()).getTitle().toString());
		assertTrue(dialog().isShowing());
		return device;
	}

	@Test
	public void backKeyAsksToExitNoKeepsTheGameYesFinishesIt() {
		Device device = new Device();
		pressBack(device.activity);
		assertEquals("Exit game", shadowOf(dialog()).getTitle().toString());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(device.activity.isFinishing());
		pressBack(device.activity);
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(device.activity.isFinishing());
	}

	@Test
	public void shareusShowsTheFeedNamingTheSavedLevelAndShareToastsShared() {
		share(3);
		assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("Wow! I reached level 3!"));
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Shared!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareusCancelToastsErrorPostingStory() {
		share(1);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Error posting story", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onActivityResultHandsTheResultToTheActiveSession() {
		Device device = share(1);
		AlertDialog feed = dialog();
		Session session = Session.getActiveSession();
		assertTrue(session.isOpened());
		// A cancelled result closes the open Session but leaves the feed dialog as the latest.
		device.activity.onActivityResult(64206, Activity.RESULT_CANCELED, null);
		assertFalse(session.isOpened());
		assertSame(feed, dialog());
	}

	@Test
	public void theSavedLevelSurvivesANewStart() {
		Device first = new Device();
		first.activity.game.player.nextlevel();
		// The saved level is read back from storage that outlives the first activity.
		Device second = new Device();
		assertEquals(2, second.activity.game.player.getLevel());
	}
}
