/*
 * Thin static wrappers that create an ImageWriter feeding a Surface and queue input Images onto it
 * through the platform API.
 */
package o;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

final class ImageWriterImpl
{
    static ImageWriter createWriter(final Surface surface, final int n) {
        return ImageWriter.newInstance(surface, n);
    }
    
    static void queueImage(final ImageWriter imageWriter, final Image p0) {
        imageWriter.queueInputImage(p0);
    }
}
