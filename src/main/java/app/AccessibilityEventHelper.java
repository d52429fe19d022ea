/*
 * Forwards get and set calls for an AccessibilityEvent's content change types to the matching
 * platform methods through the nested Impl class. The public methods add no checks of their own.
 */
package app;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventHelper {

    /**
     * Both Impl methods call AccessibilityEvent directly with the arguments unchanged. Neither the
     * public methods nor Impl check the API level.
     */
    static class Impl {
        static void setContentChangeTypesImpl(AccessibilityEvent obj, int changeTypes) {
            obj.setContentChangeTypes(changeTypes);
        }

        static int getContentChangeTypesImpl(AccessibilityEvent obj) {
            return obj.getContentChangeTypes();
        }
    }

    public static void setContentChangeTypes(AccessibilityEvent obj, int changeTypes) {
        Impl.setContentChangeTypesImpl(obj, changeTypes);
    }

    public static int getContentChangeTypes(AccessibilityEvent obj) {
        return Impl.getContentChangeTypesImpl(obj);
    }
}
