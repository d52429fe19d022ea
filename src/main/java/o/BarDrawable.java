/*
 * Paints a horizontal bar indicator from a BarSpec. drawBackground is called first in each frame:
 * it centres the canvas in the clip bounds, flips it as the spec and animation require, and stores
 * the bar width, current height and corner radius in fields. drawContent and drawBorder then draw
 * rounded rectangles from those fields. Height and radius scale with heightFraction, so the bar
 * thickens or thins while it shows or hides.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

final class BarDrawable extends IndicatorPainter<BarSpec> {
    private float cornerRadius;
    private float height;
    /**
     * Starts at 300 until drawBackground reads the real clip width.
     */
    private float width = 300.0f;

    public BarDrawable(BarSpec barSpec) {
        super(barSpec);
    }

    @Override
    public final int preferredHeight() {
        return ((BarSpec) this.spec).thickness;
    }

    @Override
    public final void drawBackground(Canvas canvas, float heightFraction) {
        Rect clipBounds = canvas.getClipBounds();
        this.width = (float) clipBounds.width();
        float thickness = (float) ((BarSpec) this.spec).thickness;
        // Moves the origin to the clip centre, then down by half of any spare height, so a thin
        // bar sits at the bottom edge: with clip height 20 and thickness 4 the centre lands 10 + 8
        // = 18 below the top, and the bar spans 16 to 20.
        canvas.translate(((float) clipBounds.left) + (((float) clipBounds.width()) / 2.0f), ((float) clipBounds.top) + (((float) clipBounds.height()) / 2.0f) + Math.max(0.0f, (((float) clipBounds.height()) - ((float) ((BarSpec) this.spec).thickness)) / 2.0f));
        if (((BarSpec) this.spec).mirrored) {
            canvas.scale(-1.0f, 1.0f);
        }
        // A vertical flip makes the bar grow or shrink from the opposite edge when showBehavior is
        // 1 while appearing or hideBehavior is 2 while disappearing.
        if ((drawable.isAppearing() && ((BarSpec) this.spec).showBehavior == 1) || (drawable.isDisappearing() && ((BarSpec) this.spec).hideBehavior == 2)) {
            canvas.scale(1.0f, -1.0f);
        }
        if (drawable.isAppearing() || drawable.isDisappearing()) {
            // Keeps a partly grown bar against one edge: with thickness 4 and fraction 0.5 the
            // shift is -1, so the 2-high bar spans -2 to 0 in the unshifted space.
            canvas.translate(0.0f, (((float) ((BarSpec) this.spec).thickness) * (heightFraction - 1.0f)) / 2.0f);
        }
        float clipWidth = this.width;
        // Clips to the full-thickness strip, so nothing is drawn outside the bar.
        canvas.clipRect((-clipWidth) / 2.0f, (-thickness) / 2.0f, clipWidth / 2.0f, thickness / 2.0f);
        this.height = ((float) ((BarSpec) this.spec).thickness) * heightFraction;
        this.cornerRadius = ((BarSpec) this.spec).cornerRadius * heightFraction;
    }

    @Override
    public final void drawBorder(Canvas canvas, Paint paint, float startFraction, float endFraction, int color) {
        // Equal fractions draw nothing; otherwise even a zero-length segment would show its two
        // corner caps.
        if (startFraction != endFraction) {
            float left = (-this.width) / 2.0f;
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(color);
            // Fractions map onto the width minus one corner diameter, and the right edge adds that
            // diameter back: with width 100 and radius 5, fractions 0 to 1 give a span of 90, so
            // the rectangle covers -50 to 50.
            float available = this.width - (this.cornerRadius * 2.0f);
            canvas.drawRoundRect(new RectF(left + (startFraction * available), (-this.height) / 2.0f, left + (endFraction * available) + (this.cornerRadius * 2.0f), this.height / 2.0f), this.cornerRadius, this.cornerRadius, paint);
        }
    }

    @Override
    public final int preferredWidth() {
        return -1;
    }

    @Override
    final void drawContent(Canvas canvas, Paint paint) {
        int trackColor = ((BarSpec) this.spec).trackColor;
        // The track alpha is scaled by the drawable alpha: a drawable alpha of 128 with an opaque
        // track gives 128.
        int color = ColorTools.withAlpha(trackColor, (drawable.getAlpha() * Color.alpha(trackColor)) / 255);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        canvas.drawRoundRect(new RectF((-this.width) / 2.0f, (-this.height) / 2.0f, this.width / 2.0f, this.height / 2.0f), this.cornerRadius, this.cornerRadius, paint);
    }
}
