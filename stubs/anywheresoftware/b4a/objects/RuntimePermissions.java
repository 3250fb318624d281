// Stand-in for the B4A runtime's RuntimePermissions, written from the app's callers: the app only creates one.
package anywheresoftware.b4a.objects;

public class RuntimePermissions {
}
