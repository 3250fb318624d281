// Stand-in for the B4A Phone library's PackageManager, written from the app's callers: the app
// only declares a field of this type.
package anywheresoftware.b4a.phone;

public class PackageManagerWrapper {
}
