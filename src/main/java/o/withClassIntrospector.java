/*
 * Fills the area inside a path, either with a colour at a given alpha or with a drawable. When
 * ConfigOverrides.MediaBrowserCompatCustomActionResultReceiver() is 18 or more, both methods clip
 * the canvas to the path inside a save and restoreToCount pair, so the clip does not reach later
 * drawing. Below that level, the colour method draws the path with the shared fill paint instead,
 * and the drawable method throws.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public abstract class withClassIntrospector extends withPropertyNamingStrategy {
    public withClassIntrospector(defaultSerializeDateKey lottieDrawable, getVisibility lottieValueAnimator) {
        super(lottieDrawable, lottieValueAnimator);
    }

    protected final void drawColorClipped(Canvas canvas, Path path, int rgb, int alpha) {
        // keeps the colour's RGB part and puts the alpha in the top byte
        int argb = (16777215 & rgb) | (alpha << 24);
        // Example: rgb 0xFF336699 with alpha 128 gives argb 0x80336699, and drawColor then floods
        // the clipped region with it.
        if (ConfigOverrides.MediaBrowserCompatCustomActionResultReceiver() >= 18) {
            int save = canvas.save();
            canvas.clipPath(path);
            canvas.drawColor(argb);
            canvas.restoreToCount(save);
            return;
        }
        // The shared paint's style and colour are saved and restored after drawing, so other users
        // of the paint find it unchanged.
        Paint.Style style = MediaDescriptionCompat.getStyle();
        int color = MediaDescriptionCompat.getColor();
        MediaDescriptionCompat.setStyle(Paint.Style.FILL);
        MediaDescriptionCompat.setColor(argb);
        canvas.drawPath(path, MediaDescriptionCompat);
        MediaDescriptionCompat.setColor(color);
        MediaDescriptionCompat.setStyle(style);
    }

    protected final void drawDrawableClipped(Canvas canvas, Path path, Drawable drawable) {
        if (ConfigOverrides.MediaBrowserCompatCustomActionResultReceiver() >= 18) {
            int save = canvas.save();
            canvas.clipPath(path);
            // The drawable is stretched over the content rectangle held by
            // MediaSessionCompatQueueItem, and the clip trims it to the path.
            drawable.setBounds((int) MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.left, (int) MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.top, (int) MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.right, (int) MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(save);
            return;
        }
        StringBuilder sb = new StringBuilder("Fill-drawables not (yet) supported below API level 18, this code was run on API level ");
        sb.append(ConfigOverrides.MediaBrowserCompatCustomActionResultReceiver());
        sb.append(".");
        throw new RuntimeException(sb.toString());
    }
}
