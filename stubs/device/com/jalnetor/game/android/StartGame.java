// Device stand-in's start (see README): `mvn test -Dtest=StartGame` starts MainActivity under
// Robolectric and runs frames until the main menu shows.
package com.jalnetor.game.android;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		Device device = new Device();
		System.out.println("Loading screen: " + device.activity.game.getScreen());
		assertTrue("the main menu did not show", device.framesUntil(device.activity.game.ms, 1000));
		System.out.println("Main menu shown: " + device.activity.game.getScreen());
	}
}
