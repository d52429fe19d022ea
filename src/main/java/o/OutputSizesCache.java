/*
 * Lazily queries a SizeSource built from a StreamConfigurationMap, passes non-empty results
 * through a SizeFilter, and memoizes them per format in separate maps for regular and
 * high-resolution sizes. Cached arrays are handed out as clones so callers cannot alter what is
 * stored. The two getters differ in what they cache: regular sizes are stored only when non-empty,
 * high-resolution results are stored whatever comes back.
 */
package o;

import android.hardware.camera2.params.StreamConfigurationMap;

import java.util.HashMap;
import java.util.Map;

public class OutputSizesCache {
    private final SizeSource source;
    private final SizeFilter listener;
    private final Map<Integer, android.util.Size[]> sizesByFormat = new HashMap();
    private final Map<Integer, android.util.Size[]> highResByFormat = new HashMap();
    private final Map<Class<?>, android.util.Size[]> sizesByClass = new HashMap();

    private OutputSizesCache(StreamConfigurationMap configMap, SizeFilter listener) {
        this.source = new CompatSizeSource(configMap);
        this.listener = listener;
    }

    static OutputSizesCache of(StreamConfigurationMap configMap, SizeFilter listener) {
        return new OutputSizesCache(configMap, listener);
    }

    public android.util.Size[] getOutputSizes(int format) {
        // containsKey rather than get lets a stored null count as a cached answer.
        if (this.sizesByFormat.containsKey(format)) {
            android.util.Size[] cloned;
            if (this.sizesByFormat.get(format) == null) {
                cloned = null;
            } else {
                cloned = this.sizesByFormat.get(format).clone();
            }

            return cloned;
        } else {
            android.util.Size[] sizes = this.source.getSizes(format);
            // Null or empty results are returned without caching, so a format with no sizes
            // reaches the source on every call.
            if (sizes != null && sizes.length != 0) {
                android.util.Size[] filteredSizes = this.listener.filter(sizes, format);
                this.sizesByFormat.put(format, filteredSizes);
                // Returns a copy so later edits by the caller leave the cached array intact.
                return filteredSizes.clone();
            } else {
                return sizes;
            }
        }
    }

    public android.util.Size[] getHighResOutputSizes(int format) {
        if (this.highResByFormat.containsKey(format)) {
            return this.highResByFormat.get(format) == null ? null : this.highResByFormat.get(format).clone();
        } else {
            android.util.Size[] sizes = this.source.getHighResSizes(format);
            if (sizes != null && sizes.length > 0) {
                sizes = this.listener.filter(sizes, format);
            }

            // Caches null and empty results too, so the source is queried at most once per format.
            this.highResByFormat.put(format, sizes);
            return sizes != null ? sizes.clone() : null;
        }
    }

    /**
     * Not cached; each call delegates to the source.
     */
    public StreamConfigurationMap getConfigMap() {
        return this.source.getConfig();
    }

    interface SizeSource {
        android.util.Size[] getSizes(int format);

        android.util.Size[] getHighResSizes(int format);

        StreamConfigurationMap getConfig();
    }
}
