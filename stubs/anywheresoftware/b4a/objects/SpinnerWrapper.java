// Stand-in for the B4A runtime's SpinnerWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	@SuppressWarnings("unchecked")
	private ArrayAdapter<Object> items() {
		Spinner s = getObject();
		if (s.getAdapter() == null)
			s.setAdapter(new ArrayAdapter<Object>(s.getContext(), android.R.layout.simple_spinner_item));
		return (ArrayAdapter<Object>) s.getAdapter();
	}

	public void Clear() {
		items().clear();
	}

	public void AddAll(List list) {
		items().addAll(list.getObject());
	}
}
