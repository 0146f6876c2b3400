// Replacement of the B4A runtime's ViewWrapper: only the id counter that main resets.
package anywheresoftware.b4a.objects;

public class ViewWrapper {
	public static int lastId;
}
