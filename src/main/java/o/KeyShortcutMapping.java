/*
 * Two static tables, filled once in the static initializer, translate between camera dynamic range
 * profile constants and range kinds. typeOf looks up a constant. findSupportedKey picks the first
 * constant of a kind that a device's profiles support.
 */
package o;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Maps DynamicRangeProfiles constants to dynamic range kinds and back.
public final class KeyShortcutMapping {

    /**
     * Several constants can map to one kind, and each Dolby Vision kind has four.
     */
    private static final Map<Long, DynamicRangeKind> KEY_TO_TYPE = new HashMap<>();
    private static final Map<DynamicRangeKind, List<Long>> TYPE_TO_KEYS = new HashMap<>();

    static {
        KEY_TO_TYPE.put(1L, DynamicRangeKind.SDR);
        TYPE_TO_KEYS.put(DynamicRangeKind.SDR, Collections.singletonList(1L));

        KEY_TO_TYPE.put(2L, DynamicRangeKind.HLG_10_BIT);
        TYPE_TO_KEYS.put(KEY_TO_TYPE.get(2L), Collections.singletonList(2L));

        KEY_TO_TYPE.put(4L, DynamicRangeKind.HDR10_10_BIT);
        TYPE_TO_KEYS.put(DynamicRangeKind.HDR10_10_BIT, Collections.singletonList(4L));

        KEY_TO_TYPE.put(8L, DynamicRangeKind.HDR10_PLUS_10_BIT);
        TYPE_TO_KEYS.put(DynamicRangeKind.HDR10_PLUS_10_BIT, Collections.singletonList(8L));

        // List order is the search order in findSupportedKey, so 64 is tried before 128, 16 and
        // 32.
        List<Long> rangeLimitKeys = Arrays.asList(64L, 128L, 16L, 32L);
        for (Long key: rangeLimitKeys) {
            KEY_TO_TYPE.put(key, DynamicRangeKind.DOLBY_VISION_10_BIT);
        }
        TYPE_TO_KEYS.put(DynamicRangeKind.DOLBY_VISION_10_BIT, rangeLimitKeys);

        List<Long> postCaptureKeys = Arrays.asList(1024L, 2048L, 256L, 512L);
        for (Long key: postCaptureKeys) {
            KEY_TO_TYPE.put(key, DynamicRangeKind.DOLBY_VISION_8_BIT);
        }
        TYPE_TO_KEYS.put(DynamicRangeKind.DOLBY_VISION_8_BIT, postCaptureKeys);
    }

    /**
     * Returns null for a constant that is not in the table.
     */
    public static DynamicRangeKind typeOf(long key) {
        return KEY_TO_TYPE.get(key);
    }

    /**
     * Returns null for a kind with no entry, or when no candidate is supported. For example,
     * DOLBY_VISION_8_BIT on a device supporting 256 and 2048 yields 2048, because 2048 precedes
     * 256 in the list.
     */
    public static Long findSupportedKey(DynamicRangeKind type, DynamicRangeProfiles profiles) {
        List<Long> possibleKeys =  TYPE_TO_KEYS.get(type);
        if (possibleKeys == null) {
            return null;
        }

        Set<Long> supportedProfiles = profiles.getSupportedProfiles();
        for (Long key: possibleKeys) {
            if (supportedProfiles.contains(key)) {
                return key;
            }
        }
        return null;
    }
}
