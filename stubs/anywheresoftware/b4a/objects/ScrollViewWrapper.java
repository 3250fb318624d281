// Stand-in for the B4A runtime's ScrollViewWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
}
