/*
 * Base for drawers that render a shape described by a DrawingSpec onto a Canvas. Subclasses report
 * a preferred size and draw the background, border and content; the host is set separately after
 * construction.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;

abstract class ShapeDrawer<S extends DrawingSpec> {
	S spec;
	protected DrawableHost host;

	abstract int getPreferredWidth();

	abstract int getPreferredHeight();

	public ShapeDrawer(S spec) {
		this.spec = spec;
	}

	protected final void setHost(DrawableHost host) {
		this.host = host;
	}

	abstract void drawBackground(Canvas canvas, float fraction);

	abstract void drawBorder(Canvas canvas, Paint paint, float start, float end, int color);

	abstract void drawContent(Canvas canvas, Paint paint);
}
