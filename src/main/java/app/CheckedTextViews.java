/*
 * Static helpers that pass check-mark tint list, tint mode and drawable calls to a
 * CheckedTextView. Each call goes through a small nested class that calls the CheckedTextView
 * method of the same name.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViews {
    public static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList colorStateList) {
        TintAccess.setCheckMarkTintList(checkedTextView, colorStateList);
    }

    public static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
        TintAccess.setCheckMarkTintMode(checkedTextView, mode);
    }

    public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
        return DrawableAccess.getCheckMarkDrawable(checkedTextView);
    }

    /**
     * Holds the getter that returns the check-mark drawable currently set on the view.
     */
    static class DrawableAccess {
        static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkDrawable();
        }
    }

    /**
     * Holds the two setters that apply a ColorStateList or a PorterDuff mode to the view's check
     * mark.
     */
    static class TintAccess {
        static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList colorStateList) {
            checkedTextView.setCheckMarkTintList(colorStateList);
        }

        static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
            checkedTextView.setCheckMarkTintMode(mode);
        }
    }
}
