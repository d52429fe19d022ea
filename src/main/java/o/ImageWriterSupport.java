/*
 * Public static entry points that forward ImageWriter creation and image queuing, arguments
 * unchanged, to the package-private ImageWriterImpl helpers.
 */
package o;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

public final class ImageWriterSupport
{
    public static ImageWriter createWriter(Surface create, int n) {
        return ImageWriterImpl.createWriter(create, n);
    }
    
    public static void queueImage(ImageWriter imageWriter, Image image) {
        ImageWriterImpl.queueImage(imageWriter, image);
    }
}
