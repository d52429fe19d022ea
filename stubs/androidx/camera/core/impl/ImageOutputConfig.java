/* Stand-in for a class of CameraX (androidx.camera, not served by Maven Central): only the members this app calls. */
package androidx.camera.core.impl;

/** A configuration of a use case that outputs images. */
public interface ImageOutputConfig {
    String OPTION_TARGET_ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";
    String OPTION_TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";

    OptionsBundle getConfig();

    /** An aspect ratio and a resolution cannot both be asked for. */
    static void validateConfig(ImageOutputConfig config) {
        OptionsBundle options = config.getConfig();
        if (options.retrieveOption(OPTION_TARGET_ASPECT_RATIO, null) != null
                && options.retrieveOption(OPTION_TARGET_RESOLUTION, null) != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
