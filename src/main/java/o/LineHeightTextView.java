/*
 * TextView subclass that applies a line height from XML attributes or from a text appearance,
 * gated on a boolean theme attribute that defaults to true. The constructor first looks for a
 * direct dimension in the view's attributes and, only if none is found, falls back to a text
 * appearance resource referenced from the same attribute set. setTextAppearance repeats the
 * appearance lookup whenever the appearance changes. Both paths share resolveFirstAttr, which
 * picks the first non-negative dimension.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class LineHeightTextView extends BaseTextView
{
    public LineHeightTextView(final Context context) {
        this(context, null);
    }
    
    public LineHeightTextView(final Context context, final AttributeSet set) {
        this(context, set, 16842884);
    }
    
    public LineHeightTextView(final Context context, final AttributeSet set, final int n) {
        this(context, set, n, (byte)0);
    }
    
    private LineHeightTextView(final Context context, final AttributeSet set, final int n, final byte b) {
        // The context is wrapped before super, so the theme read below comes from getContext, not
        // from the caller's context.
        super(ThemedContexts.wrap(context, set, n, 0), set, n);
        final Context themedContext = this.getContext();
        // Line height is only applied when the theme enables it.
        if (ThemeAttrs.resolveBoolean(themedContext, 2130969789, true)) {
            final Resources.Theme theme = themedContext.getTheme();
            final TypedArray attributes = theme.obtainStyledAttributes(set, Styleables.LineHeight.textView, n, 0);
            final int lineHeight = resolveFirstAttr(themedContext, attributes, 1, 2);
            attributes.recycle();
            // -1 means neither index 1 nor index 2 held a dimension; only then is index 0 read as
            // a resource id.
            if (lineHeight == -1) {
                final TypedArray appearanceAttributes = theme.obtainStyledAttributes(set, Styleables.LineHeight.textView, n, 0);
                final int resourceId = appearanceAttributes.getResourceId(0, -1);
                appearanceAttributes.recycle();
                if (resourceId != -1) {
                    this.applyLineHeightFromTheme(theme, resourceId);
                }
            }
        }
    }
    
    @Override
    public final void setTextAppearance(final Context context, final int n) {
        super.setTextAppearance(context, n);
        if (ThemeAttrs.resolveBoolean(context, 2130969789, true)) {
            this.applyLineHeightFromTheme(context.getTheme(), n);
        }
    }
    
    private void applyLineHeightFromTheme(final Resources.Theme theme, final int n) {
        final TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(n, Styleables.LineHeight.textAppearance);
        final int resolveFirstAttr = resolveFirstAttr(this.getContext(), obtainStyledAttributes, 1, 2);
        obtainStyledAttributes.recycle();
        // A negative result means the appearance defines no line height, so the current one is
        // kept.
        if (resolveFirstAttr >= 0) {
            this.setLineHeight(resolveFirstAttr);
        }
    }
    
    // Returns the first non-negative dimension among the given attribute indices, or -1.
    private static int resolveFirstAttr(final Context context, final TypedArray typedArray, final int... array) {
        int dimensionPixelSize = -1;
        // The loop stops at the first hit: if index 1 yields -1 and index 2 yields 24, the result
        // is 24.
        for (int i = 0; i < array.length && dimensionPixelSize < 0; ++i) {
            dimensionPixelSize = ResourceUtils.getDimensionPixelSize(context, typedArray, array[i], -1);
        }
        return dimensionPixelSize;
    }
}
