/*
 * Shares a default 320x240 Size and a Size comparator, and fetches an InsetsHandler for each
 * instance from ServiceLocator.
 */
package support;

import android.util.Size;

import java.util.Comparator;

public final class SizeConstants {
    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final Comparator<Size> SIZE_COMPARATOR = new SizeComparator();
    public final InsetsHandler insetsImpl = ServiceLocator.get(InsetsHandler.class);

}
