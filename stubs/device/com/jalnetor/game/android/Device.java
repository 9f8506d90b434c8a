// Device stand-in (tests and start only): plays the phone's GL thread and touch screen for
// MainActivity under Robolectric. Nothing is drawn; GL calls are no-ops.
package com.jalnetor.game.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class Device {

	public static final int WIDTH = 800, HEIGHT = 480;

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	final AndroidGraphics graphics;
	final GL10 gl = (GL10) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class<?>[] {GL10.class},
			(p, m, a) -> {
				if (m.getName().equals("glGetString")) {
					// Every glGetString query except GL_VERSION answers "robolectric", whereas a
					// real GL10 gives its own vendor, renderer and extension strings.
					return ((Integer) a[0]) == GL10.GL_VERSION ? "OpenGL ES 2.0" : "robolectric";
				}
				Class<?> r = m.getReturnType();
				if (r == boolean.class) return false;
				if (r == int.class) return 0;
				return null;
			});

	/** Starts MainActivity and gives it an 800 by 480 surface, which creates the game. */
	public Device() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
	}

	/** Runs n frames, letting the main looper run what was posted to it before each. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			graphics.onDrawFrame(gl);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs frames until the game shows the given screen, at most max of them. */
	public boolean framesUntil(Screen screen, int max) {
		for (int i = 0; i < max && activity.game.getScreen() != screen; i++) frames(1);
		return activity.game.getScreen() == screen;
	}

	/** Touches the screen point (x, y), origin at the top left, and lifts, a frame after each. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** Taps the middle of an actor that stands on a stage. */
	public void tap(Actor actor) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		actor.getStage().stageToScreenCoordinates(point);
		tap(point.x, point.y);
	}

	void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		activity.gameView.dispatchTouchEvent(e);
		e.recycle();
	}
}
