/*
 * Check box that can center its button when it has no text, and can apply a tint built from theme
 * colors. The constructor reads the styled attributes once. setUseMaterialThemeColors builds the
 * tint list on first use and caches it, and onAttachedToWindow may trigger that. onDraw shifts the
 * canvas horizontally and moves the background bounds by the same amount.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.microblink.library.R;

public final class MaterialCheckBox extends openOptionsMenu  
{
    /**
     * Four state rows, where a negated id matches when that state is absent. Each row's index
     * lines up with the colors array built in setUseMaterialThemeColors.
     */
    private static final int[][] CHECKED_STATES;
    private static final int DEFAULT_STYLE;
    private ColorStateList materialColors;
    private boolean useMaterialThemeColors;
    private boolean centerIfNoText;

    public MaterialCheckBox(final Context context) {
        this(context, null);
    }

    public MaterialCheckBox(final Context context, final AttributeSet set) {
        this(context, set, R.attr.checkboxStyle);
    }

    public MaterialCheckBox(Context context, final AttributeSet set, final int n) {
        super(NameTransformer1.agd_(context, set, n, MaterialCheckBox.DEFAULT_STYLE), set, n);
        context = this.getContext();
        final int[] styleable = _findWellKnownSimple.MediaBrowserCompatCustomActionResultReceiver.addOnPictureInPictureModeChangedListener;
        findSuperClasses.adZ_(context, set, n, MaterialCheckBox.DEFAULT_STYLE);
        findSuperClasses.aea_(context, set, styleable, n, MaterialCheckBox.DEFAULT_STYLE, new int[0]);
        final TypedArray attributes = context.obtainStyledAttributes(set, styleable, n, MaterialCheckBox.DEFAULT_STYLE);
        // Attribute index 0 is optional; when present it is resolved and applied as the tint
        // before the flags at indices 2 and 1 are read.
        if (attributes.hasValue(0)) {
            setHighestNonEscapedChar.Cc_(this, quotedOr.aez_(context, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(2, false);
        this.centerIfNoText = attributes.getBoolean(1, true);
        // Recycled only after all three values are read; the array must not be used afterwards.
        attributes.recycle();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Builds and applies the theme tint on attach only when the flag is set and Cb_ returns
        // null.
        if (this.useMaterialThemeColors && setHighestNonEscapedChar.Cb_(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    @Override
    protected final void onDraw(final Canvas canvas) {
        Object layerDrawable;
        if (!this.centerIfNoText || !TextUtils.isEmpty(this.getText())) {
            super.onDraw(canvas);
            return;
        }
        layerDrawable = setHighestNonEscapedChar.Ca_(this);
        if (layerDrawable == null) {
            super.onDraw(canvas);
            return;
        }
        int n;
        // When this call returns 1 the shift is negated, moving the button left instead of right.
        if (enabledIn.MediaSessionCompatResultReceiverWrapper(this) == 1) {
            n = -1;
        }
        else {
            n = 1;
        }
        // Half the free width, truncated: width 101 with a 32-pixel drawable gives (101-32)/2 =
        // 34, or -34 when negated.
        final int n2 = (this.getWidth() - ((Drawable)layerDrawable).getIntrinsicWidth()) / 2 * n;
        // Saving and restoring limits the translation to the superclass draw, so later drawing is
        // not shifted.
        final int save = canvas.save();
        canvas.translate((float)n2, 0.0f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // The background is given the drawable's bounds moved by the same shift, so it follows the
        // centered button.
        if (this.getBackground() != null) {
            layerDrawable = ((Drawable)layerDrawable).getBounds();
            getScope.wp_(this.getBackground(), ((Rect)layerDrawable).left + n2, ((Rect)layerDrawable).top, ((Rect)layerDrawable).right + n2, ((Rect)layerDrawable).bottom);
        }
    }

    public final void setCenterIfNoTextEnabled(final boolean centerIfNoText) {
        this.centerIfNoText = centerIfNoText;
    }

    public final void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (this.useMaterialThemeColors) {
            if (this.materialColors == null) {
                final int[][] states = MaterialCheckBox.CHECKED_STATES;
                final int[] colors = new int[states.length];
                final int activatedColor = throwAsMappingException.write(this.getContext(), R.attr.colorControlActivated, this.getClass().getCanonicalName());
                final int backgroundColor = throwAsMappingException.write(this.getContext(), 2130968917, this.getClass().getCanonicalName());
                final int foregroundColor = throwAsMappingException.write(this.getContext(), 2130968900, this.getClass().getCanonicalName());
                // Each entry takes a theme color, scales its alpha, then combines it with
                // backgroundColor; for alpha 255, 0.54 gives 138 and 0.38 gives 97.
                colors[0] = suffix.RemoteActionCompatParcelizer(suffix.write(activatedColor, Math.round(Color.alpha(activatedColor) * 1.0f)), backgroundColor);
                colors[1] = suffix.RemoteActionCompatParcelizer(suffix.write(foregroundColor, Math.round(Color.alpha(foregroundColor) * 0.54f)), backgroundColor);
                colors[2] = suffix.RemoteActionCompatParcelizer(suffix.write(foregroundColor, Math.round(Color.alpha(foregroundColor) * 0.38f)), backgroundColor);
                colors[3] = suffix.RemoteActionCompatParcelizer(suffix.write(foregroundColor, Math.round(Color.alpha(foregroundColor) * 0.38f)), backgroundColor);
                this.materialColors = new ColorStateList(states, colors);
            }
            setHighestNonEscapedChar.Cc_(this, this.materialColors);
        }
        else {
            // Disabling clears the tint but keeps the cached list for later reuse.
            setHighestNonEscapedChar.Cc_(this, null);
        }
    }

    static {
        DEFAULT_STYLE = 2131952746;
        CHECKED_STATES = new int[][] { { 16842910, 16842912 }, { 16842910, -16842912 }, { -16842910, 16842912 }, { -16842910, -16842912 } };
    }
}
