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
}
