package o;

import android.os.Build;
import android.view.View;

public class TooltipCompat {
    public static void setTooltipText(View view, CharSequence charSequence) {
        // From API 26 the platform tooltip is used; older versions fall back to appcompat's TooltipCompat (its tooltip handler).
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltipText(view, charSequence);
        } else {
            androidx.appcompat.widget.TooltipCompat.setTooltipText(view, charSequence);
        }
    }

    /**
     * The API 26 call sits in its own nested class so the outer class never references it directly
     * on older versions.
     */
    static class Api26Impl {
        static void setTooltipText(View view, CharSequence charSequence) {
            view.setTooltipText(charSequence);
        }
    }
}
