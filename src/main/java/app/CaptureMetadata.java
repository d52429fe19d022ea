/*
 * Describes one camera capture as exposure, focus, white balance and flash states, plus tags, a
 * timestamp and an optional CaptureResult. The default populateExifData reads only getFlashState
 * and turns it into EXIF attributes on the given builder. The nested Empty implementation answers
 * UNKNOWN for every state, so populateExifData writes nothing for it.
 */
package app;

import android.hardware.camera2.CaptureResult;

public interface CaptureMetadata {
    CaptureStates.ExposureState getExposureState();

    CaptureStates.WhiteBalanceState getWhiteBalanceState();

    /**
     * UNKNOWN writes nothing. READY writes Flash 0, NONE writes Flash 32, and FIRED writes
     * LightSource 4 and then Flash 1. Any other state returns before writing anything.
     */
    default void populateExifData(ExifAttributes.Builder builder) {
        CaptureStates.FlashState flashState = getFlashState();
        if (flashState != CaptureStates.FlashState.UNKNOWN) {
            // EXIF flash values: bit 0 set = fired, 32 = no flash function
            int i = 0;
            switch (flashState) {
                case READY:
                    break;
                case NONE:
                    i = 32;
                    break;
                case FIRED:
                    i = 1;
                    break;
                default:
                    return;
            }
            // Only FIRED reaches this point with bit 0 set, so LightSource is written only for a
            // flash that fired.
            if ((i & 1) == 1) {
                builder.setAttribute("LightSource", "4");
            }
            builder.setAttribute("Flash", String.valueOf(i));
        }
    }

    long getTimestamp();

    CaptureStates.FlashState getFlashState();

    CaptureTags getTags();

    CaptureStates.FocusState getFocusState();

    /**
     * Returns null unless an implementation overrides it; Empty does not override it.
     */
    default CaptureResult getCaptureResult() {
        return null;
    }

    /**
     * Metadata with every state UNKNOWN, empty tags and no capture time.
     */
    public static final class Empty implements CaptureMetadata {
        @Override
        public final CaptureStates.ExposureState getExposureState() {
            return CaptureStates.ExposureState.UNKNOWN;
        }

        @Override
        public final CaptureStates.FocusState getFocusState() {
            return CaptureStates.FocusState.UNKNOWN;
        }

        @Override
        public final CaptureStates.WhiteBalanceState getWhiteBalanceState() {
            return CaptureStates.WhiteBalanceState.UNKNOWN;
        }

        @Override
        public final CaptureStates.FlashState getFlashState() {
            return CaptureStates.FlashState.UNKNOWN;
        }

        @Override
        public final CaptureTags getTags() {
            return CaptureTags.empty();
        }

        @Override
        public final long getTimestamp() {
            // A timestamp of -1 is returned because Empty has no capture time.
            return -1;
        }
    }
}
