/*
 * Looks up and checks camcorder profiles by camera id and quality.
 */
package o;

import android.media.CamcorderProfile;

interface ProfileLookup {
    CamcorderProfile findProfile(int cameraId, int quality);

    boolean isSupported(int cameraId, int quality);
}
