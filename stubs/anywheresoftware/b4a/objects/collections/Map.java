// Stand-in for the B4A runtime's Map, written from the app's callers: a wrapped java.util.Map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<?, ?>> {
	public int getSize() {
		return getObject().size();
	}
}
