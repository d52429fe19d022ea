/*
 * Source bit test: true only when every bit of flag is set in the event's source.
 */
package o;

import android.view.MotionEvent;

public final class MotionEventUtils {
    public static boolean hasSourceFlag(MotionEvent motionEvent, int flag) {
        return (motionEvent.getSource() & flag) == flag;
    }
}
