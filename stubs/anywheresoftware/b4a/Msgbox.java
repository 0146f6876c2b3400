// Replacement of the B4A runtime's Msgbox. main opens no dialog, so there is none to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyNonCancelable) {
	}
}
