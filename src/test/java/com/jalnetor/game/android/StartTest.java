/*
 * Starts the game on a Device and checks start-up: both views share the activity's layout, the
 * loading screen shows with its music playing, and after 450 frames it still shows while within 20
 * more the main menu shows with saved level 1.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsLoadingScreenWithMusicThenTheMainMenu() {
		Device device = new Device();
		MainActivity activity = device.activity;
		assertSame(activity.layout, activity.gameView.getParent());
		assertSame(activity.layout, activity.adView.getParent());
		assertSame(activity.game.loadScreen, activity.game.getScreen());
		Music intro = Peek.get(activity.game.manager, "music");
		// The manager's music plays from the loading screen on.
		assertTrue(intro.isPlaying());

		device.frames(450);
		assertSame(activity.game.loadScreen, activity.game.getScreen());
		// Between 450 and 470 frames the menu takes over.
		device.frames(20);
		assertSame(activity.game.ms, activity.game.getScreen());
		assertEquals(1, activity.game.player.getLevel());
	}
}
