/*
 * Drives main through BoardHarness: each test launches it, presses slots with separate down and up
 * touches, runs the 20 ms timer with ticks, and then checks the plays and calls that the sound
 * pool shadow recorded, main's static counters and pixels of the drawn background.
 */
package com.bririro.soundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** What a press on a button does: its sound, once or looping, the scare and the ads. */
public class PressTest extends BoardHarness {
	private static final int[] SCARES = {0x2e8b57, 0x1e5aff, 0x8a2be2, 0xffd700, 0x00ced1};

	private List<Integer> loops(String asset) throws Exception {
		// The loop argument of each play of that asset, in order: 0 plays once and -1 repeats
		// until the stream is stopped.
		return sounds().getPathPlaybacks(asset(asset)).stream().map(p -> p.loop).collect(Collectors.toList());
	}

	/** Presses the slot, holds it for that many ticks and releases it. */
	private void hold(int slot, int ticks) {
		touch(MotionEvent.ACTION_DOWN, slotX(slot), slotY(slot));
		// The looper runs between the down and the up, so main's timer sees the press held for
		// that many ticks.
		ticks(ticks);
		touch(MotionEvent.ACTION_UP, slotX(slot), slotY(slot));
	}

	@Test
	public void aTapPlaysTheSoundOnceAndShowsTheButtonRed() throws Exception {
		launch();
		hold(0, 1);
		ticks(1);
		assertEquals(List.of(0), loops("o-ghost1.ogg"));
		assertColor(Color.RED, 140, 150);
		ticks(4);
		assertColor(Color.BLACK, 140, 150);
		// Slot 17 of the third page is its empty 18th slot, so this tap adds no play to the one
		// already recorded.
		main._cpage = 2;
		tapSlot(17);
		assertEquals(1, sounds().calls.stream().filter(c -> c.startsWith("play")).count());
	}

	@Test
	public void holdingFor25TicksLoopsTheSoundAndTheNextTapStopsIt() throws Exception {
		launch();
		hold(1, 25);
		ticks(1);
		assertEquals(List.of(-1), loops("o-ghost2.ogg"));
		assertColor(0xb40000, 380, 150);
		sounds().calls.clear();
		tapSlot(1);
		// A tap on the looping button records only the stop of stream 1 and no new play.
		assertEquals(List.of("stop 1"), sounds().calls);
		ticks(5);
		assertColor(Color.BLACK, 380, 150);
	}

	@Test
	public void aShorterHoldOrAMoveOffTheButtonPlaysOnce() throws Exception {
		launch();
		// This hold is one tick short of the 25 that loop; the next press lasts 30 ticks but
		// slides to x 360 and back, and no play loops.
		hold(1, 24);
		touch(MotionEvent.ACTION_DOWN, slotX(1), slotY(1));
		ticks(10);
		touch(MotionEvent.ACTION_MOVE, 360, slotY(1));
		touch(MotionEvent.ACTION_MOVE, slotX(1), slotY(1));
		ticks(20);
		touch(MotionEvent.ACTION_UP, slotX(1), slotY(1));
		hold(1, 1);
		assertEquals(List.of(0, 0), loops("o-ghost2.ogg"));
	}

	@Test
	public void aScareCoversTheScreenAfter8To21Presses() {
		launch();
		ticks(1);
		int presses = 0;
		while (main._scaretimer == 0 && presses < 22) {
			tapSlot(0);
			presses++;
		}
		assertTrue(presses >= 8 && presses <= 21);
		int scare = SCARES[main._scaren];
		ticks(30);
		assertColor(scare, 0, 0);
		assertColor(scare, 480, 300);
		assertColor(scare, 959, 599);
		ticks(1);
		assertColor(BACKGROUND, 50, 300);
		ticks(1);
		assertEquals(0, main._presscount);
		assertTrue(main._scareint >= 8 && main._scareint <= 21);
	}

	@Test
	public void theBannerTogglesEvery500TicksAndEvery20thPressShowsTheInterstitial() {
		launch();
		View banner = activity._bannerad.getObject();
		assertEquals(activity.layout, banner.getParent());
		assertFalse(activity._bannerad.getVisible());
		// The banner stays hidden through 499 ticks and shows on the 500th, over the bottom 90
		// pixels from 510 to 600.
		ticks(499);
		assertFalse(activity._bannerad.getVisible());
		ticks(1);
		assertTrue(activity._bannerad.getVisible());
		assertEquals(510, banner.getTop());
		assertEquals(600, banner.getBottom());
		ticks(500);
		assertFalse(activity._bannerad.getVisible());
		for (int press = 0; press < 19; press++)
			tapSlot(3);
		assertEquals(0, ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.contains("interstitial")).count());
		tapSlot(3);
		assertEquals(1, ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.contains("interstitial")).count());
		// Show uses up the ready ad, so being ready again means another ad was loaded after the
		// 20th press.
		assertTrue(activity._iad.getReady());
	}
}
