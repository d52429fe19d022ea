/*
 * SizeSource backed directly by a StreamConfigurationMap, where every query goes straight to the
 * map with no caching or filtering.
 */
package o;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;

class StreamConfigSizeSource implements OutputSizesCache.SizeSource {
    final StreamConfigurationMap configMap;

    StreamConfigSizeSource(StreamConfigurationMap config) {
        this.configMap = config;
    }

    @Override
    public android.util.Size[] getSizes(int format) {
        // Format 34 is looked up by the SurfaceTexture class instead of the int code; every other
        // format uses the int overload.
        return format == 34 ? this.configMap.getOutputSizes(SurfaceTexture.class) : this.configMap.getOutputSizes(format);
    }

    @Override
    public android.util.Size[] getHighResSizes(int format) {
        // Delegates to the nested helper, which passes the format unchanged to
        // getHighResolutionOutputSizes.
        return StreamConfigSizeSource.HighResSizes.getHighResOutputSizes(this.configMap, format);
    }

    @Override
    public StreamConfigurationMap getConfig() {
        return this.configMap;
    }

    static class HighResSizes {
        static android.util.Size[] getHighResOutputSizes(StreamConfigurationMap config, int format) {
            return config.getHighResolutionOutputSizes(format);
        }
    }
}
