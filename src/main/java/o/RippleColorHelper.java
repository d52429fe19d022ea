/*
 * Builds ripple ColorStateLists by sampling a base ColorStateList at specific combinations of view
 * states. Each lookup goes through getColorWithAlpha, which falls back to the base default color
 * and, while ALPHA_ADJUST_ENABLED is true, doubles the alpha up to 255. validateColor turns null
 * into a transparent list. isEnabledAndInteractive tests a state array for enabled plus focus,
 * press or hover.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

public final class RippleColorHelper {
    /**
     * Since this is constant true, createStateList always returns the two-entry list, and
     * getColorWithAlpha always adjusts alpha.
     */
    public static final boolean ALPHA_ADJUST_ENABLED = true;
    
    private static final int[] HOVERED_FOCUSED_STATE = new int[] { android.R.attr.state_hovered, android.R.attr.state_focused };
    private static final int[] FOCUSED_STATE = new int[] { android.R.attr.state_focused };
    private static final int[] HOVERED_STATE = new int[] { android.R.attr.state_hovered };
    private static final int[] ENABLED_PRESSED_STATE = new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed };
    private static final int[] SELECTED_PRESSED_STATE = new int[] { android.R.attr.state_selected, android.R.attr.state_pressed };
    private static final int[] SELECTED_HOVERED_FOCUSED_STATE = new int[] { android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused };
    private static final int[] SELECTED_FOCUSED_STATE = new int[] { android.R.attr.state_selected, android.R.attr.state_focused };
    private static final int[] SELECTED_HOVERED_STATE = new int[] { android.R.attr.state_selected, android.R.attr.state_hovered };
    private static final int[] SELECTED_STATE = new int[] { android.R.attr.state_selected };
    private static final int[] PRESSED_STATE = new int[] { android.R.attr.state_pressed };

    public static ColorStateList createStateList(ColorStateList colorStateList) {
        if (ALPHA_ADJUST_ENABLED) {
            // ColorStateList uses the first spec the view's state matches, so SELECTED_STATE must
            // come before StateSet.NOTHING, which matches any state. A selected view gets the base
            // color for selected-and-pressed; any other view gets the pressed color.
            return new ColorStateList(new int[][] { SELECTED_STATE, StateSet.NOTHING },
                                      new int[] { getColorWithAlpha(colorStateList, SELECTED_PRESSED_STATE),
                                                  getColorWithAlpha(colorStateList, PRESSED_STATE) });
        }
        // The plain selected state and the fallback state both map to a transparent color.
        return new ColorStateList(new int[][] { SELECTED_PRESSED_STATE, SELECTED_HOVERED_FOCUSED_STATE,
                                                SELECTED_FOCUSED_STATE, SELECTED_HOVERED_STATE,
                                                SELECTED_STATE, PRESSED_STATE, HOVERED_FOCUSED_STATE,
                                                FOCUSED_STATE, HOVERED_STATE, StateSet.NOTHING },
                                  new int[] { getColorWithAlpha(colorStateList, SELECTED_PRESSED_STATE),
                                              getColorWithAlpha(colorStateList, SELECTED_HOVERED_FOCUSED_STATE),
                                              getColorWithAlpha(colorStateList, SELECTED_FOCUSED_STATE),
                                              getColorWithAlpha(colorStateList, SELECTED_HOVERED_STATE),
                                              0,
                                              getColorWithAlpha(colorStateList, PRESSED_STATE),
                                              getColorWithAlpha(colorStateList, HOVERED_FOCUSED_STATE),
                                              getColorWithAlpha(colorStateList, FOCUSED_STATE),
                                              getColorWithAlpha(colorStateList, HOVERED_STATE), 0 });
    }

    public static ColorStateList validateColor(ColorStateList colorStateList) {
        // A null input becomes a fully transparent list, so callers always get a non-null result.
        if (colorStateList == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
            Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0));
        }
        return colorStateList;
    }

    /**
     * Returns true only when the array holds state_enabled and at least one of focused, pressed or
     * hovered. For example, {enabled, pressed} gives true, {pressed} alone gives false, and an
     * empty array gives false.
     */
    public static boolean isEnabledAndInteractive(int[] states) {
        boolean hasState_enabled = false;
        boolean hasInteractionState = false;

        // Any other attribute in the array is ignored, including negated state ids, which do not
        // equal the positive ones.
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                hasState_enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasInteractionState = true;
            }
        }

        return hasState_enabled && hasInteractionState;
    }

    private static int getColorWithAlpha(ColorStateList color, int[] states) {
        // A null color list leaves the color at 0, transparent, and doubling its zero alpha keeps
        // it 0.
        int mappedColor = 0;
        if (color != null) {
            mappedColor = color.getColorForState(states, color.getDefaultColor());
        }
        if (ALPHA_ADJUST_ENABLED) {
            // Only the alpha changes and the RGB parts stay as looked up. For example, alpha 64
            // becomes 128, while alpha 144 would become 288 and is capped at 255.
            mappedColor = androidx.core.graphics.ColorUtils.setAlphaComponent(mappedColor, Math.min(Color.alpha(mappedColor) * 2, 255));
        }
        return mappedColor;
    }

}
