package com.bririro.soundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;

/** The board that each tick draws, its pages and the info popup. */
public class BoardTest extends BoardHarness {
	private void swipe(float fromX, float toX) {
		// Only a down and an up are sent, so the page turn rests on the distance between them
		// alone.
		touch(MotionEvent.ACTION_DOWN, fromX, 595);
		touch(MotionEvent.ACTION_UP, toX, 595);
	}

	@Test
	public void eachTickDrawsThePageBarTheInfoButtonAndTheButtons() {
		launch();
		ticks(1);
		assertColor(BACKGROUND, 50, 300);
		// The page bar, "Page 1/3" on it and the "<" and ">" boxes.
		assertColor(Color.BLACK, 300, 70);
		// More than 50 white pixels shows that text is drawn without depending on the exact
		// glyphs.
		assertTrue(count(WHITE, 430, 63, 530, 93) > 50);
		assertColor(Color.RED, 124, 78);
		assertColor(Color.RED, 836, 78);
		// The "i" button.
		assertColor(Color.RED, 0, 10);
		assertTrue(count(WHITE, 2, 2, 18, 18) > 5);
		// The buttons: black with a red border, white labels of one line or two.
		assertColor(Color.BLACK, 140, 150);
		assertColor(Color.RED, 124, 132);
		assertTrue(count(WHITE, 180, 108, 300, 130) > 50);
		// Below its centre slot 0 has no white and slot 2 has some: only slot 2's label takes two
		// lines.
		assertEquals(0, count(WHITE, 180, 133, 300, 155));
		assertTrue(count(WHITE, 660, 133, 780, 155) > 50);
		// x 604 is slot 23's left border, 720 - 116, as 124 is 240 - 116 for slot 0.
		assertColor(Color.RED, 604, 552);
	}

	@Test
	public void arrowsAndSwipesTurnThePagesNeverPastTheFirstOrTheLast() {
		launch();
		tap(140, 78);
		assertEquals(0, main._cpage);
		tap(820, 78);
		assertEquals(1, main._cpage);
		// A third of 960 is 320: the 320-pixel swipe here turns, the 310-pixel one below does not.
		swipe(700, 380);
		assertEquals(2, main._cpage);
		tap(820, 78);
		swipe(700, 380);
		assertEquals(2, main._cpage);
		ticks(1);
		// Page 3 holds the last 17 buttons: its 18th slot is empty.
		assertColor(Color.RED, 604, 372);
		// 720,440 lies in slot 17 (centre 720,432): 65 sounds fill 24 + 24 + 17 slots.
		assertColor(BACKGROUND, 720, 440);
		// A swipe of less than a third of the width turns no page.
		swipe(380, 690);
		assertEquals(2, main._cpage);
		swipe(380, 700);
		assertEquals(1, main._cpage);
		tap(140, 78);
		swipe(380, 700);
		assertEquals(0, main._cpage);
	}

	@Test
	public void infoOpensThePopupAndTheNextTapOnlyClosesIt() throws Exception {
		launch();
		// 10,10 lies inside the "i" button, drawn from 0 to 18.
		tap(10, 10);
		ticks(1);
		assertColor(Color.BLACK, 100, 300);
		assertTrue(count(WHITE, 300, 100, 660, 140) > 100);
		tapSlot(0);
		ticks(1);
		assertColor(BACKGROUND, 100, 300);
		// o-ghost1.ogg is slot 0's sound, so this shows the closing tap played nothing.
		assertTrue(sounds().getPathPlaybacks(asset("o-ghost1.ogg")).isEmpty());
	}
}
