/*
 * Adds a tonemap mode option to a session's capture config, but only when the tonemap quirk is
 * registered and the output size is not 16:9.
 */
package o;

import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

public final class TonemapModeUpdater {
    private static Rational ASPECT_RATIO_16_9 = new Rational(16, 9);

    public static void applyTonemapMode(Size size, SessionConfig.Builder sessionBuilder) {
        if (QuirkRegistry.get(TonemapQuirk.class) == null) {
            return;
        }
        // Rational reduces its fraction, so 1920x1080 and 1280x720 both equal 16/9 and are
        // skipped, while 640x480 (4/3) gets the option.
        if (ASPECT_RATIO_16_9.equals(new Rational(size.getWidth(), size.getHeight()))) {
            return;
        }
        CaptureRequestConfig.Builder builder = new CaptureRequestConfig.Builder();
        // 2 selects high-quality tonemapping.
        builder.mutableOptions.insertOption(CaptureRequestConfig.createCaptureRequestOption(CaptureRequest.TONEMAP_MODE), 2);
        // Freezes the builder's mutable options into a bundle before merging them into the
        // session's capture config.
        CaptureRequestConfig config = new CaptureRequestConfig(OptionsBundle.from(builder.mutableOptions));
        sessionBuilder.captureConfigBuilder.addImplementationOptions(config);
    }
}
