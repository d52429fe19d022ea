package support;

import android.os.Parcelable;

/**
 * Supplies the front and back images, each as an ImageResult. Parcelable, since actions carry it.
 */
public interface ImageSource extends Parcelable {

	ImageResult getFrontImage();

	ImageResult getBackImage();
}
