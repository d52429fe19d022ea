package o;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Reads a colour resource for the context's theme (o.ViewStyle's defaults). */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The colour state list of a resource for the theme (o.StyledTextInputLayout's hint colours). */
    public static android.content.res.ColorStateList getColorStateList(android.content.res.Resources resources, int colorRes,
            android.content.res.Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getColorStateList(resources, colorRes, theme);
    }
}
