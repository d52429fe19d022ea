/*
 * Named video frame sizes, plus helpers that compare sizes by pixel count.
 */
package o;

import android.util.Size;

public final class VideoSizes {

    public static final Size ZERO = new Size(0, 0);

    static {
        new Size(320, 240);
    }

    public static final Size VGA = new Size(640, 480);
    public static final Size HD = new Size(1280, 720);
    public static final Size FULL_HD = new Size(1920, 1080);
    public static final Size NTSC = new Size(720, 480);
    public static final Size FULL_HD_4_3 = new Size(1920, 1440);

    /**
     * Width times height as an int, for example 1920 × 1080 = 2,073,600 for FULL_HD.
     */
    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }

    /**
     * The comparison is strict, so two sizes with equal areas return false.
     */
    public static boolean isSmallerArea(Size a, Size b) {
        return area(a) < area(b);
    }
}
