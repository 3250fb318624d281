// Stand-in for the B4A runtime's B4AActivity, written from the app's callers.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
