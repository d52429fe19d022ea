/*
 * Abstract source of camera sizes. It gives per-format maps (all, maximum, high and minimum),
 * keyed by an integer format, plus single default, maximum and preview sizes. The package-private
 * constructor keeps subclasses inside this package.
 */
package support;

import android.util.Size;

import java.util.Map;

public abstract class SizeProvider {
    SizeProvider() {
    }

    public abstract Map<Integer, Size> getSizesByFormat();

    public abstract Map<Integer, Size> getMaxSizesByFormat();

    public abstract Map<Integer, Size> getHighSizesByFormat();

    public abstract Size getDefaultSize();

    public abstract Size getMaxSize();

    public abstract Size getPreviewSize();

    public abstract Map<Integer, Size> getMinSizesByFormat();
}
