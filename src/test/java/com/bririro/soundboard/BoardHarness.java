package com.bririro.soundboard;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;

import java.io.IOException;
import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** Launches main on the 960 x 600 reference screen, as a new process would, and works its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h600dp-land-mdpi", shadows = ShadowAssetSoundPool.class)
public abstract class BoardHarness {
	protected static final int BACKGROUND = 0x1a1a2e, WHITE = 0xffffff;
	protected ActivityController<main> controller;
	protected main activity;

	/** main's statics live as long as the sandbox: they are set back as in a new process. */
	protected void launch() {
		// Both statics outlive a test in the same sandbox, so each launch sets them back to how a
		// new process finds them.
		main.isFirst = true;
		ReflectionHelpers.setStaticField(main.class, "processGlobalsRun", false);
		// setup() runs create, start and resume and returns with the activity resumed.
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		// The layout is polled 5 ms after the start, and the first tick comes 20 ms after activity_create.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	/** Runs the main looper for n ticks of the 20 ms timer. */
	protected void ticks(int n) {
		// ticks(0) advances no time and runs only what is already due, such as a posted message.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20L * n));
	}

	protected void touch(int action, float x, float y) {
		// At mdpi one dp is one pixel, so x and y are pixels of the 960 x 600 layout.
		activity.layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The centre of slot 0 to 23 of the current page: three columns, eight rows. */
	protected float slotX(int slot) {
		// Columns are centred at 240, 480 and 720; slot 23 gives 720.
		return 240 * (1 + slot % 3);
	}

	protected float slotY(int slot) {
		// Rows are 60 apart from 132; slot 23 (row 7) gives 132 + 420 = 552.
		return 132 + 60 * (slot / 3);
	}

	protected void tapSlot(int slot) {
		tap(slotX(slot), slotY(slot));
	}

	protected int pixel(int x, int y) {
		// The board is drawn into the layout's background bitmap, so pixels are read from there.
		return ((BitmapDrawable) activity.layout.getBackground()).getBitmap().getPixel(x, y);
	}

	/** How many pixels of the rectangle are within 8 of the colour in every channel. */
	protected int count(int rgb, int left, int top, int right, int bottom) {
		int n = 0;
		// Right and bottom are exclusive; alpha is not compared.
		for (int x = left; x < right; x++)
			for (int y = top; y < bottom; y++) {
				int p = pixel(x, y);
				if (Math.abs(Color.red(p) - Color.red(rgb)) <= 8 && Math.abs(Color.green(p) - Color.green(rgb)) <= 8
						&& Math.abs(Color.blue(p) - Color.blue(rgb)) <= 8)
					n++;
			}
		return n;
	}

	protected void assertColor(int rgb, int x, int y) {
		// A 1 x 1 rectangle counts 1 or 0; the message gives the pixel actually found.
		assertEquals(String.format("%x at %d,%d", pixel(x, y), x, y), 1, count(rgb, x, y, x + 1, y + 1));
	}

	protected ShadowAssetSoundPool sounds() {
		// Shadow.extract gives a ShadowAssetSoundPool because the harness config installs it for
		// every SoundPool.
		return Shadow.extract(ReflectionHelpers.getField(main._sp, "pool"));
	}

	protected String asset(String name) throws IOException {
		// Opening the asset again gives the offset and length main loaded it with, so the key
		// matches its recorded path.
		try (AssetFileDescriptor fd = activity.getAssets().openFd(name)) {
			return ShadowAssetSoundPool.key(fd);
		}
	}
}
