// Stand-in for the B4A runtime's ViewWrapper, written from the app's callers. Bounds act on the
// AbsoluteLayout params, so a getter returns what its setter set even before a layout pass.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	private AbsoluteLayout.LayoutParams params() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	private void apply(AbsoluteLayout.LayoutParams p) {
		getObject().setLayoutParams(p);
	}

	public void setLeft(int left) {
		AbsoluteLayout.LayoutParams p = params();
		p.x = left;
		apply(p);
	}

	public void setTop(int top) {
		AbsoluteLayout.LayoutParams p = params();
		p.y = top;
		apply(p);
	}

	public void setWidth(int width) {
		AbsoluteLayout.LayoutParams p = params();
		p.width = width;
		apply(p);
	}

	public void setHeight(int height) {
		AbsoluteLayout.LayoutParams p = params();
		p.height = height;
		apply(p);
	}

	public int getWidth() {
		int w = params().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public int getHeight() {
		int h = params().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	// The visibility changes at once; a view that appears fades in over the given time.
	public void SetVisibleAnimated(int duration, boolean visible) {
		setVisible(visible);
		// B4A's own SetVisibleAnimated also fades a view out when hiding it, whereas here a hidden
		// view vanishes at once.
		if (visible) {
			AlphaAnimation a = new AlphaAnimation(0, 1);
			a.setDuration(duration);
			getObject().startAnimation(a);
		}
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}
}
