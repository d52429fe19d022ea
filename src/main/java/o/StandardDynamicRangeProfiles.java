package o;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

/**
 * Provider that supports only the standard dynamic range. Both query methods return the same
 * one-element set, and any other range is rejected. It supplies no camera DynamicRangeProfiles,
 * returning null. INSTANCE wraps one shared provider.
 */
class StandardDynamicRangeProfiles implements DynamicRangeProfilesWrapper.Provider {
    static final DynamicRangeProfilesWrapper INSTANCE = new DynamicRangeProfilesWrapper(new StandardDynamicRangeProfiles());
    private static final Set<DynamicRange> supportedRanges = Collections.singleton(DynamicRange.STANDARD);

    @Override
    public Set<DynamicRange> getCompatibleDynamicRanges(DynamicRange dynamicRange) {
        if (DynamicRange.STANDARD.equals(dynamicRange)) {
            return supportedRanges;
        }
        // Any range other than STANDARD throws, null included; String.valueOf makes a null
        // argument print as "null" in the message.
        throw new IllegalArgumentException("DynamicRange is not supported: ".concat(String.valueOf(dynamicRange)));
    }

    @Override
    public Set<DynamicRange> getSupportedDynamicRanges() {
        return supportedRanges;
    }

    @Override
    public DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }
}
