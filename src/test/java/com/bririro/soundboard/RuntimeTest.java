/*
 * Checks main's start, back key, pause and resume, and the BA's rules for raising events, through
 * the B4A log tag, main's statics and the sound shadow's calls. The static methods with a leading
 * underscore become subs only after one test loads this class into the process BA; from then on
 * they record into raised.
 */
package com.bririro.soundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

/** The start, the back key, pause and resume, the framework callbacks and the runtime's rules for raising events. */
public class RuntimeTest extends BoardHarness {
	/**
	 * Records each handler sub as it runs, so the order of raising can be checked by index.
	 */
	static final List<String> raised = new ArrayList<>();

	private static String log() {
		return ShadowLog.getLogsForTag("B4A").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
	}

	@Test
	public void startShowsTheLoadingScreenThenTheBoard() {
		launch();
		// After launch the log holds exactly the Create and Resume lines.
		assertEquals("** Activity (main) Create, isFirst = true **\n** Activity (main) Resume **", log());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(0, activity.layout.getTop());
		// Before the first tick the canvas holds the loading screen's last frame: the logo over a full bar.
		assertColor(0xff8c00, 480, 300);
		assertColor(0xc81414, 420, 388);
		assertColor(0xc81414, 540, 388);
		assertFalse(main._loading);
		// Page index 2 is the last of three pages, 0 to 2.
		assertEquals(2, main._pagemax);
		// Three pages of 24, 24 and 17 buttons give 65 distinct loaded sound ids.
		assertEquals(65, Arrays.stream(main._sound).filter(id -> id > 0).distinct().count());
		ticks(1);
		assertColor(BACKGROUND, 50, 300);
	}

	@Test
	public void backKeyFinishes() {
		launch();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
		// The finish happens only once the main looper runs its pending messages, not inside
		// onKeyDown.
		ticks(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseStopsTheTicksAndPausesTheStreamsUntilResume() {
		launch();
		tapSlot(0);
		controller.pause();
		int ticked = main._adtimer;
		ticks(10);
		assertEquals(ticked, main._adtimer);
		assertTrue(sounds().calls.contains("pause 1"));
		assertFalse(sounds().calls.contains("resume 1"));
		controller.resume();
		ticks(1);
		assertTrue(sounds().calls.contains("resume 1"));
		assertTrue(log().endsWith("Pause, UserClosed = false **\n** Activity (main) Resume **"));
		// Exactly one tick ran after resume, so the timer restarted and did not advance during the
		// pause.
		assertEquals(ticked + 1, main._adtimer);
	}

	public static void _credits_click() {
		raised.add("credits_click");
	}

	public static boolean _activity_keyup(int keyCode) {
		raised.add("keyup " + keyCode);
		return true;
	}

	public static void _activity_windowfocuschanged(boolean hasFocus) {
		raised.add("focus " + hasFocus);
	}

	public static void _activity_permissionresult(String permission, boolean granted) {
		raised.add(permission + " " + granted);
	}

	public static boolean _onnewintent(Intent intent) {
		raised.add("hook " + intent.getAction());
		return true;
	}

	@Test
	public void frameworkCallbacksRaiseOnlyTheSubsThatExist() {
		launch();
		// main has none of these subs: nothing is raised and nothing fails.
		activity.onWindowFocusChanged(true);
		activity.onNewIntent(new Intent("first"));
		activity.onActivityResult(1, 0, null);
		activity.onRequestPermissionsResult(2, new String[0], new int[0]);
		ticks(1);
		assertEquals("first", activity.getIntent().getAction());
		// The activity's BA shares its sub map with the process BA, so from here on events reach
		// the handlers above; a lowercased name equal to one of main's subs would replace it.
		main.processBA.loadHtSubs(RuntimeTest.class);
		activity.addMenuItem(new B4AMenuItem("Credits", null, "Credits", false));
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Credits", menu.getItem(0).getTitle());
		((RoboMenuItem) menu.getItem(0)).click();
		// Volume up is key code 24, and the handler's true comes back as onKeyUp's result.
		assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
		activity.onWindowFocusChanged(false);
		activity.onNewIntent(new Intent("second"));
		activity.onRequestPermissionsResult(3, new String[] {"CAMERA"}, new int[] {0});
		// The permission result is not there yet: it arrives only after the looper runs, as the
		// fifth entry, granted because its result is 0, PackageManager.PERMISSION_GRANTED.
		assertEquals(List.of("credits_click", "keyup 24", "focus false", "hook second"), raised);
		ticks(0);
		assertEquals("CAMERA true", raised.get(4));
	}

	@Test
	public void raiseSkipsMissingSubsAndPausedEventsAndRethrowsErrors() {
		launch();
		BA ba = main.processBA;
		assertNull(ba.raiseEvent(null, "nosuch_event"));
		assertThrows(RuntimeException.class, () -> ba.raiseEvent2(null, true, "nosuch_event", true));
		assertEquals("22.5", ba.raiseEvent(null, "scaletextsize", 22.5f));
		ba.setActivityPaused(true);
		// While paused, an event is skipped unless allowDuringPause is set; the sub's name matches
		// regardless of case.
		assertNull(ba.raiseEvent(null, "scaletextsize", 22.5f));
		assertEquals("36", ba.raiseEvent2(null, true, "ScaleTextSize", false, 36f));
		main._scaren = 5;
		// With _scaren at 5 the sub fails on an array index; raiseEvent2 rethrows that exception
		// wrapped in a RuntimeException, with it as the cause.
		RuntimeException error = assertThrows(RuntimeException.class, () -> ba.raiseEvent2(null, true, "scareimage", false));
		assertTrue(error.getCause() instanceof ArrayIndexOutOfBoundsException);
	}
}
