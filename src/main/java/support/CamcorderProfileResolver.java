/*
 * Picks a camcorder profile for a camera by matching a preview size against seven fixed frame
 * sizes, each paired with a quality constant. The string entry point parses the camera id and
 * delegates to the search, which ranks the sizes by how close their pixel area is to the preview's
 * area. It then returns the first ranked quality the camera reports support for. The table is
 * built once in the static block and only read afterwards.
 */
package support;

import android.media.CamcorderProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CamcorderProfileResolver {
    /**
     * Keys are the candidate frame sizes and values are CamcorderProfile quality constants; it is
     * the only source of candidates for the search.
     */
    private static Map<FrameSize, Integer> profileBySize;

    private static final TaggedLogger LOG = TaggedLogger.create("CamcorderProfiles");

    static {
        profileBySize = new HashMap<>();
        profileBySize.put(new FrameSize(176, 144), CamcorderProfile.QUALITY_QCIF);
        profileBySize.put(new FrameSize(320, 240), CamcorderProfile.QUALITY_QVGA);
        profileBySize.put(new FrameSize(352, 288), CamcorderProfile.QUALITY_CIF);
        profileBySize.put(new FrameSize(720, 480), CamcorderProfile.QUALITY_480P);
        profileBySize.put(new FrameSize(1280, 720), CamcorderProfile.QUALITY_720P);
        profileBySize.put(new FrameSize(1920, 1080), CamcorderProfile.QUALITY_1080P);
        profileBySize.put(new FrameSize(3840, 2160), CamcorderProfile.QUALITY_2160P);
    }

    public static CamcorderProfile getProfileForCameraId(final String cameraId, final FrameSize previewSize) {
        try {
            // A non-numeric id throws here, so the search is skipped.
            final int cameraIdInt = Integer.parseInt(cameraId);
            return findBestProfile(cameraIdInt, previewSize);
        } catch (final NumberFormatException e) {
            LOG.log(2, "NumberFormatException for Camera2 id:", cameraId);
        }

        // Fallback for an unparseable id: this overload takes only a quality, so no camera id is
        // passed.
        return CamcorderProfile.get(0);
    }

    public static CamcorderProfile findBestProfile(final int cameraId, final FrameSize previewSize) {

        final long referenceWidth = previewSize.width;
        final long referenceHeight = previewSize.height;
        List<FrameSize> profileSizes = new ArrayList<>(profileBySize.keySet());
        // Closest area to the requested size comes first
        Collections.sort(profileSizes, new Comparator() {

            @Override
            public final int compare(Object o1, Object o2) {
                FrameSize s1 = (FrameSize) o1;
                FrameSize s2 = (FrameSize) o2;
                final long area1 = s1.width * s1.height;
                final long area2 = s2.width * s2.height;
                // Example: for a 1280x960 preview (area 1,228,800), 720p differs by 307,200, 1080p
                // by 844,800 and 480p by 883,200, so that is the try order.
                final long diff1 = Math.abs(area1 - referenceWidth * referenceHeight);
                final long diff2 = Math.abs(area2 - referenceWidth * referenceHeight);
                if (diff1 < diff2) {
                    return -1;
                } else if (diff1 == diff2) {
                    // Ties keep their relative order, but that order comes from the HashMap key
                    // set, which is unspecified.
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        while (profileSizes.size() > 0) {
            FrameSize size = profileSizes.remove(0);
            // The key always comes from the map itself, so the lookup is never null before
            // unboxing.
            final int code = profileBySize.get(size);

            if (CamcorderProfile.hasProfile(cameraId, code)) {
                return CamcorderProfile.get(cameraId, code);
            }
        }

        // Reached only when the camera supports none of the seven qualities; quality 0 is
        // requested instead.
        return CamcorderProfile.get(cameraId, 0);
    }
}
