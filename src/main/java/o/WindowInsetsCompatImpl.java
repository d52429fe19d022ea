/*
 * Wraps a camera2 OutputConfiguration in an OutputConfigurationParams holder that also carries a
 * profile value, which starts at 1. The holder is passed to the superclass as impl. The getters
 * and setters cast impl back to reach the wrapped configuration.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class WindowInsetsCompatImpl extends RemoteActionCompat {
    WindowInsetsCompatImpl(int surfaceGroupId, Surface surface) {
        // Builds the platform OutputConfiguration from a surface group id and a surface, then
        // wraps it.
        this(new OutputConfigurationParams(new OutputConfiguration(surfaceGroupId, surface)));
    }

    WindowInsetsCompatImpl(Object impl) {
        super(impl);
    }

    static WindowInsetsCompatImpl wrap2(OutputConfiguration outputConfiguration) {
        return new WindowInsetsCompatImpl(new OutputConfigurationParams(outputConfiguration));
    }

    /**
     * Writes the camera id straight onto the wrapped OutputConfiguration.
     */
    @Override
    public void setPhysicalCameraId(String cameraId) {
        ((OutputConfiguration) getOutputConfiguration()).setPhysicalCameraId(cameraId);
    }

    /**
     * Casts impl directly, so an impl of another type throws ClassCastException.
     */
    @Override
    public void setProfile(long profile) {
        ((OutputConfigurationParams) this.impl).profile = profile;
    }

    @Override
    public Object getOutputConfiguration() {
        // Only the holder type is accepted, and any other impl raises IllegalArgumentException.
        if (this.impl instanceof OutputConfigurationParams) {
            return ((OutputConfigurationParams) this.impl).outputConfiguration;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public String getPhysicalCameraId() {
        // Always returns null, even after setPhysicalCameraId.
        return null;
    }

    /**
     * Value holder whose equality and hash cover both the configuration and the profile.
     */
    static final class OutputConfigurationParams {
        final OutputConfiguration outputConfiguration;
        long profile = 1;

        OutputConfigurationParams(OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof OutputConfigurationParams)) {
                return false;
            }
            OutputConfigurationParams other = (OutputConfigurationParams) obj;
            if (!Objects.equals(this.outputConfiguration, other.outputConfiguration) || this.profile != other.profile) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = this.outputConfiguration.hashCode() ^ 31;
            // (hash << 5) - hash equals hash * 31, so the result is 31 * (configHash ^ 31) XOR
            // Long.hashCode(profile).
            return Long.hashCode(this.profile) ^ ((hash << 5) - hash);
        }
    }
}
