/*
 * Decides whether an int code is accepted: four fixed values, plus one read when the class loads
 * from a static field of a reflectively loaded class.
 */
package app;

import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class CodeFilter {

    private static int reflectedCode;

    // The last accepted code is read by reflection.
    static {
        try {
            reflectedCode = ((Number) ((Class) ReflectionHelper.loadClass((android.os.Process.myPid() >> 22) + 9109, (char) (47503 - KeyEvent.keyCodeFromString("")), 16 - ExpandableListView.getPackedPositionType(0L))).getField("MediaSessionCompatResultReceiverWrapper").get(null)).intValue();
        } catch (Throwable throwable) {
            // Any failure is rethrown unchecked, so class initialization fails and isAllowed
            // cannot be used.
            throw sneakyThrow(throwable);
        }
    }

    public static final boolean isAllowed(int i) {
        return (i == 32) || (i == 5) || i == 39 || i == 7 || i == reflectedCode;
    }

    /**
     * Erasure makes the cast unchecked, so checked exceptions escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
