/*
 * Returns the requested size, unless a registered SizeQuirk gives a preferred PRIV size that
 * covers more pixels.
 */
package o;

import android.util.Size;

public final class LargerSizePicker {
    private final SizeQuirk provider;

    public LargerSizePicker() {
        this(QuirkRegistry.get(SizeQuirk.class));
    }

    private LargerSizePicker(SizeQuirk quirk) {
        this.provider = quirk;
    }

    public final Size pickLarger(Size size) {
        // If no SizeQuirk is registered, the input size is returned unchanged.
        if (this.provider == null) {
            return size;
        }
        Size size2 = SizeQuirk.getPreferredSize(StreamConfig.Format.PRIV);
        // A tie keeps the input: 1920x1080 against a preferred 1920x1080 returns the input.
        if (size2 == null || size2.getWidth() * size2.getHeight() <= size.getWidth() * size.getHeight()) {
            return size;
        }
        return size2;
    }
}
