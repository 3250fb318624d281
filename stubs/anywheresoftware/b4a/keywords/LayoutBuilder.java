// Stand-in for the B4A runtime's LayoutBuilder, written from the app's callers: what the designer
// scripts use to place the views of a loaded layout.
package anywheresoftware.b4a.keywords;

import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	// The layout holds the designer's values (dip, so already times the device scale); the rate
	// narrows that scale to 1 + rate * (scale - 1). At scale 1 nothing changes.
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double f = (1 + scaleRate * (Common.Density - 1)) / Common.Density;
		if (f == 1)
			return;
		for (ViewWrapperAndAnchor a : views.values()) {
			AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) a.vw.getObject().getLayoutParams();
			p.x *= f;
			p.y *= f;
			if (p.width > 0)
				p.width *= f;
			if (p.height > 0)
				p.height *= f;
			a.vw.getObject().setLayoutParams(p);
		}
	}
}
