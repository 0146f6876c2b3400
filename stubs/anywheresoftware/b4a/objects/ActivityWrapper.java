// Replacement of the B4A runtime's ActivityWrapper: the activity's layout, whose touches raise
// <eventname>_touch with the action and the position.
package anywheresoftware.b4a.objects;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(final BA ba, String eventName) {
		this.ba = ba;
		final String touch = eventName + "_touch";
		if (ba.subExists(touch)) {
			ba.vg.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					ba.raiseEvent(ActivityWrapper.this, touch, event.getAction(), event.getX(), event.getY());
					return true;
				}
			});
		}
	}

	public BALayout getObject() {
		return ba.vg;
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Invalidate2(Rect rect) {
		ba.vg.invalidate(rect);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
