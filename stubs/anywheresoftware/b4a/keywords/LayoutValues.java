// Stand-in for the B4A runtime's LayoutValues, written from the app's callers: handed to the
// designer scripts, which read nothing from it.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
