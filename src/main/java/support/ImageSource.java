package support;

/**
 * Supplies the front and back images, each as an ImageResult.
 */
public interface ImageSource {

	ImageResult getFrontImage();

	ImageResult getBackImage();
}
