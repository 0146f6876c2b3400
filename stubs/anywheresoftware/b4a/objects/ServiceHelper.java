// Replacement of the B4A runtime's ServiceHelper. The app has no starter service, so an activity
// goes ahead at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(BA ba, Runnable afterStart, boolean freeze) {
			return true;
		}
	}
}
