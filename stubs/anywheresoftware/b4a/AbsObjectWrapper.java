// Stand-in for the B4A runtime's AbsObjectWrapper, written from the app's callers: holds one wrapped object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	// A wrapper given as the object hands over what it wraps.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <W extends AbsObjectWrapper> W ConvertToWrapper(W w, Object o) {
		w.setObject(o instanceof AbsObjectWrapper ? ((AbsObjectWrapper) o).getObject() : o);
		return w;
	}
}
