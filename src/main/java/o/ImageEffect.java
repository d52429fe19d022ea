/*
 * An effect that can be applied to a Bitmap or to a Drawable, each with a Context.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageEffect {
    Bitmap applyToBitmap(Context context, Bitmap bitmap);

    Drawable applyToDrawable(Context context, Drawable drawable);
}
