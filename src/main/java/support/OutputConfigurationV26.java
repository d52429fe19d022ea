/*
 * Wraps a platform OutputConfiguration inside a ConfigurationHolder that also stores a physical
 * camera id and a stream use case. Surface sharing and added surfaces go to the platform object
 * through getWrapped. The physical id and use case live only in the holder. The Object constructor
 * accepts anything, but getWrapped and the setters work only on a holder.
 */
package support;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class OutputConfigurationV26 extends OutputConfigurationBase {
    OutputConfigurationV26(int i, Surface surface) {
        this(new ConfigurationHolder(new OutputConfiguration(i, surface)));
    }

    OutputConfigurationV26(Object obj) {
        super(obj);
    }

    static OutputConfigurationV26 wrap(OutputConfiguration outputConfiguration) {
        return new OutputConfigurationV26(new ConfigurationHolder(outputConfiguration));
    }

    @Override
    public void enableSurfaceSharing() {
        ((OutputConfiguration) getWrapped()).enableSurfaceSharing();
    }

    /**
     * Always throws, so code working with this class must not query the sharing flag.
     */
    @Override
    final boolean isSurfaceSharingEnabled() {
        throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    @Override
    public void addSurface2(Surface surface) {
        ((OutputConfiguration) getWrapped()).addSurface(surface);
    }

    /**
     * Casts wrapped directly, so a non-holder fails here with ClassCastException rather than the
     * IllegalArgumentException that getWrapped throws.
     */
    @Override
    public void setPhysicalCameraId(String str) {
        ((ConfigurationHolder) this.wrapped).physicalCameraId = str;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((ConfigurationHolder) this.wrapped).physicalCameraId;
    }

    @Override
    public void setStreamUseCase(long j) {
        ((ConfigurationHolder) this.wrapped).streamUseCase = j;
    }

    @Override
    public Object getWrapped() {
        if (this.wrapped instanceof ConfigurationHolder) {
            return ((ConfigurationHolder) this.wrapped).outputConfiguration;
        }
        // Any wrapped object other than a ConfigurationHolder is rejected when the platform
        // configuration is first needed.
        throw new IllegalArgumentException();
    }

    // Keeps the settings that are stored next to the platform OutputConfiguration.
    static final class ConfigurationHolder {
        String physicalCameraId;
        /**
         * Starts at 1 and keeps that value until setStreamUseCase overwrites it.
         */
        long streamUseCase = 1;
        final OutputConfiguration outputConfiguration;

        ConfigurationHolder(OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ConfigurationHolder)) {
                return false;
            }
            ConfigurationHolder other = (ConfigurationHolder) obj;
            // Compares the same three fields that hashCode mixes, so equal holders always hash
            // alike.
            return Objects.equals(this.outputConfiguration, other.outputConfiguration) && this.streamUseCase == other.streamUseCase && Objects.equals(this.physicalCameraId, other.physicalCameraId);
        }

        @Override
        public final int hashCode() {
            // Because subtraction binds tighter than ^, (hash << 5) - hash equals hash * 31.
            // Example with a configuration hash of 0: hash = 31. With a null id, combined = 0 ^
            // 961 = 961. With a use case of 1, the result is 1 ^ 29791 = 29790.
            int hash = this.outputConfiguration.hashCode() ^ 31;
            String id = this.physicalCameraId;
            int combined = (id == null ? 0 : id.hashCode()) ^ (hash << 5) - hash;
            return Long.hashCode(this.streamUseCase) ^ (combined << 5) - combined;
        }
    }
}
