package com.bririro.soundboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The start: launches main as Android would, lets it run for three seconds and writes what the screen shows to target/screen.png. */
public class StartApp extends BoardHarness {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		launch();
		// 150 ticks of 20 ms are three seconds.
		ticks(150);
		View screen = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The path is relative to the directory the tests run in, and target must already exist
		// there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
