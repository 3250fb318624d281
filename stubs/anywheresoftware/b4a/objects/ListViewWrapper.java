// Stand-in for the B4A runtime's ListViewWrapper, written from the app's callers: single-line rows
// whose value is their text, styled after getSingleLineLayout().Label.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ListViewWrapper extends ViewWrapper<ListView> {
	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
	}

	private static class Rows extends ArrayAdapter<CharSequence> {
		final SingleLineLayout layout = new SingleLineLayout();

		Rows(Context c) {
			super(c, android.R.layout.simple_list_item_1);
			layout.Label.setObject(new TextView(c));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView t = (TextView) super.getView(position, convertView, parent);
			// Only the label's text colour reaches the rows, while B4A's ListView also applies the
			// label's other settings, such as text size and gravity.
			t.setTextColor(layout.Label.getObject().getTextColors());
			return t;
		}
	}

	private Rows rows() {
		ListView lv = getObject();
		if (lv.getAdapter() == null)
			lv.setAdapter(new Rows(lv.getContext()));
		return (Rows) lv.getAdapter();
	}

	public void Clear() {
		rows().clear();
	}

	public void AddSingleLine(CharSequence text) {
		rows().add(text);
	}

	public SingleLineLayout getSingleLineLayout() {
		return rows().layout;
	}

	public void SetSelection(int position) {
		getObject().setSelection(position);
	}
}
