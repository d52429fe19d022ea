/*
 * Exposes a camera stream configuration's output sizes for a pixel format through the shared
 * wrapper's getSizes call.
 */
package app;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

class OutputSizeConfigMap extends StreamConfigMapWrapper {
    OutputSizeConfigMap(StreamConfigurationMap map) {
        super(map);
    }

    @Override
    public Size[] getSizes(int format) {
        return streamConfigurationMap.getOutputSizes(format);
    }
}
