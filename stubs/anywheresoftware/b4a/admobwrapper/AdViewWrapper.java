// Stand-in for the ad wrapper: no ad service is reached. The banner is a plain dark bar with the
// word "Ad", and the interstitial shows nothing.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private TextView banner;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		banner = new TextView(ba.activity);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
	}

	public View getObject() {
		return banner;
	}

	public void LoadAd() {
	}

	public void setVisible(boolean visible) {
		banner.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return banner.getVisibility() == View.VISIBLE;
	}

	public void Pause() {
	}

	public void Resume() {
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String closed;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.closed = eventName + "_adclosed";
		}

		/** An ad is then ready. */
		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		/** Uses up the ready ad and raises <eventname>_adclosed, as when the user closes the ad. */
		public void Show() {
			BA.LogInfo("Ad stand-in: the interstitial is shown and closed.");
			ready = false;
			ba.raiseEvent(this, closed);
		}
	}
}
