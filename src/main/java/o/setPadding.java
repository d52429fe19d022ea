/*
 * SeekBar that hands attribute parsing, drawable-state updates and tick-mark drawing to a
 * setPopupCallback helper created in its constructor.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.microblink.library.R;

public class setPadding extends SeekBar {
    private final setPopupCallback mPopupCallback;

    public setPadding(Context context) {
        this(context, null);
    }

    public setPadding(Context context, AttributeSet attrs) {
        // Defaults to R.attr.seekBarStyle, so the theme's seek bar style applies.
        this(context, attrs, R.attr.seekBarStyle);
    }

    public setPadding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPopupTheme.read(this.getContext());
        this.mPopupCallback = new setPopupCallback(this);
        // applyAttributes receives the same attrs and defStyleAttr that the view was built with.
        this.mPopupCallback.applyAttributes(attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        this.mPopupCallback.MediaBrowserCompatCustomActionResultReceiver();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.mPopupCallback.read();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        synchronized(this) {
            super.onDraw(canvas);
            // Tick marks are drawn after super.onDraw, so they sit over whatever SeekBar painted.
            this.mPopupCallback.drawTickMarks(canvas);
        }
    }
}
