/*
 * Puts a small facade over a RangeSource for dynamic range profile queries, with both query
 * methods delegating straight to it. fromCharacteristics reads the camera's available dynamic
 * range profiles on API 33 and above and falls back to DefaultRanges.instance when the API level
 * is lower or the characteristics return null. fromProfiles wraps a platform DynamicRangeProfiles
 * in a ProfilesRangeSource, and toProfiles hands the source's platform object back, throwing below
 * API 33.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import java.util.Set;

public final class DynamicRangeSet {
    private final RangeSource source;

    /**
     * Package-private, so code outside the package obtains instances only through the static
     * factories.
     */
    DynamicRangeSet(RangeSource source) {
        this.source = source;
    }

    public final Set<RangeProfile> getRangesFor(RangeProfile range) {
        return this.source.getRangesFor(range);
    }

    public final Set<RangeProfile> getSupportedRanges() {
        return this.source.getSupportedRanges();
    }

    public static DynamicRangeSet fromCharacteristics(CharacteristicsWrapper characteristics) {
        // Stays null below API 33, which routes the result to the default ranges.
        DynamicRangeSet cameraProfiles = null;
        if (Build.VERSION.SDK_INT >= 33) {
            cameraProfiles = fromProfiles(characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES));
        }

        return cameraProfiles == null ? DefaultRanges.instance : cameraProfiles;
    }

    public static DynamicRangeSet fromProfiles(DynamicRangeProfiles profiles) {
        // Returning null instead of throwing lets fromCharacteristics substitute the default when
        // a camera reports no profiles.
        if (profiles == null) {
            return null;
        } else {
            boolean isSupported = Build.VERSION.SDK_INT >= 33;
            // fromCharacteristics only calls this on API 33+, so this throw is reached only by
            // direct callers on older releases.
            if (!isSupported) {
                throw new IllegalStateException("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
            } else {
                return new DynamicRangeSet(new ProfilesRangeSource(profiles));
            }
        }
    }

    public final DynamicRangeProfiles toProfiles() {
        boolean isSupported = Build.VERSION.SDK_INT >= 33;
        if (!isSupported) {
            throw new IllegalStateException("DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher.");
        } else {
            return this.source.getDynamicRangeProfiles();
        }
    }

    /**
     * Backend behind the facade, supplying the supported set, the ranges usable with a given
     * range, and the platform profiles object.
     */
    interface RangeSource {
        Set<RangeProfile> getSupportedRanges();

        Set<RangeProfile> getRangesFor(RangeProfile range);

        DynamicRangeProfiles getDynamicRangeProfiles();
    }
}
