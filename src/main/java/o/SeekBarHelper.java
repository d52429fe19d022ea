/*
 * Manages the tick-mark drawable of a SeekBar on top of ProgressBarHelper. applyAttributes reads
 * the thumb, tick mark and tick-mark tint settings from XML; setThumbDrawable installs a tick mark
 * with the bar's callback, layout direction and state; applyTintToThumb wraps and tints it
 * whenever a tint was declared. onDrawableStateChanged and jumpToCurrentState keep the drawable's
 * state in step with the bar, and drawTickMarks paints one tick per step across the padded width.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

class SeekBarHelper extends ProgressBarHelper {
    private Drawable tickMark;
    private ColorStateList tickMarkTintList = null;
    private PorterDuff.Mode tickMarkTintMode = null;
    /**
     * The has flags record whether a tint attribute was present, so a declared tint is applied
     * even if it resolves to null, while absent attributes leave the drawable untinted.
     */
    private boolean hasTickMarkTint = false;
    private boolean hasTickMarkTintMode = false;
    private final SeekBar seekBar;

    void jumpToCurrentState() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    void applyAttributes(AttributeSet attributeSet, int i) {
        // The superclass reads its attributes first; the SeekBar styleable is then read with the
        // same default style attribute.
        super.applyAttributes(attributeSet, i);
        Context context = this.seekBar.getContext();
        int[] iArr = WidgetRes.styleable.SeekBar;
        TintedAttributes attributes = new TintedAttributes(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
        ViewSupport.saveAttributeData(this.seekBar, this.seekBar.getContext(), WidgetRes.styleable.SeekBar, attributeSet, attributes.array, i, 0);
        // A thumb is set only when declared, otherwise the bar keeps its current thumb.
        Drawable drawable = attributes.getAnimatedDrawable(WidgetRes.styleable.SeekBar_thumb);
        if (drawable != null) {
            this.seekBar.setThumb(drawable);
        }
        // Called whether or not the attribute is present, with whatever getDrawable returns,
        // before the tint values below are read.
        setThumbDrawable(attributes.getDrawable(WidgetRes.styleable.SeekBar_tickMark));
        if (attributes.array.hasValue(3)) {
            // The current tickMarkTintMode, null at first, is the fallback when the stored value
            // is not recognised.
            this.tickMarkTintMode = TintModes.parse(attributes.array.getInt(3, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (attributes.array.hasValue(2)) {
            this.tickMarkTintList = attributes.getColorStateList(WidgetRes.styleable.SeekBar_tickMarkTint);
            this.hasTickMarkTint = true;
        }
        // The array is recycled here, so no attribute reads may follow.
        attributes.array.recycle();
        // Tint is applied again because setThumbDrawable above ran before the tint settings were
        // loaded.
        applyTintToThumb();
    }

    void setThumbDrawable(Drawable drawable) {
        Drawable drawable2 = this.tickMark;
        if (drawable2 != null) {
            // The old drawable is detached so it no longer invalidates this SeekBar.
            drawable2.setCallback(null);
        }
        this.tickMark = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            // The new drawable gets callback, layout direction and current state before tint is
            // applied.
            DrawableSupport.setLayoutDirection(drawable, ViewSupport.getLayoutDirection(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTintToThumb();
        }
        // Invalidates even for null, so removing the tick mark redraws the bar without it.
        this.seekBar.invalidate();
    }

    private void applyTintToThumb() {
        Drawable drawable = this.tickMark;
        // Nothing changes unless at least one tint attribute was seen.
        if (drawable != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
            // mutate() keeps the tint from reaching other users of the same drawable, and the
            // wrapped copy replaces tickMark.
            this.tickMark = DrawableSupport.wrap(drawable.mutate());
            Drawable drawable2;
            if (this.hasTickMarkTint) {
                DrawableSupport.setTintList(this.tickMark, this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                DrawableSupport.setTintMode(this.tickMark, this.tickMarkTintMode);
            }
            // The wrapper receives the bar's current state so a stateful tint shows the right
            // colour at once.
            if (this.tickMark.isStateful()) {
                drawable2 = this.tickMark;
                drawable2.setState(this.seekBar.getDrawableState());
            }
        }
    }

    void onDrawableStateChanged() {
        Drawable drawable = this.tickMark;
        // setState returns true only when the appearance changed, so the bar redraws only then.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }
    }

    void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            // A max of 0 or 1 draws no ticks.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // Halving centres the drawable on the origin, e.g. width 8 gives bounds -4 to 4; a
                // negative intrinsic size, meaning none, becomes a 2x2 box.
                if (intrinsicWidth >= 0) {
                    intrinsicWidth /= 2;
                } else {
                    intrinsicWidth = 1;
                }
                if (intrinsicHeight >= 0) {
                    intrinsicHeight /= 2;
                } else {
                    intrinsicHeight = 1;
                }
                this.tickMark.setBounds(-intrinsicWidth, -intrinsicHeight, intrinsicWidth, intrinsicHeight);
                // Gap between ticks: width 220 with 10 px padding each side and max 4 gives 200 /
                // 4 = 50 px.
                float width = ((float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight())) / ((float) max);
                int save = canvas.save();
                // The origin moves to the left padding edge at the bar's vertical centre.
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
                // Runs max + 1 times, so max 4 draws 5 ticks at 0, 50, 100, 150 and 200, the last
                // at the right padding edge.
                for (int i = 0; i <= max; i++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Undoes the translations so later drawing starts from the saved canvas.
                canvas.restoreToCount(save);
            }
        }
    }
}
