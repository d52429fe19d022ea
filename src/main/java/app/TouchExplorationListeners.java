/*
 * Registers and unregisters app-level listeners for the accessibility touch-exploration state,
 * wrapping each one in an adapter the AccessibilityManager accepts. Registration and removal each
 * build a fresh wrapper. Removal still finds the registered one because wrappers compare equal
 * whenever their wrapped listeners do.
 */
package app;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListeners {
    public static boolean addTouchExplorationListener(AccessibilityManager accessibilityManager, Listener listener) {
        return Impl.addListener(accessibilityManager, listener);
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager accessibilityManager, Listener listener) {
        return Impl.removeListener(accessibilityManager, listener);
    }

    static class Impl {
        static boolean addListener(AccessibilityManager accessibilityManager, Listener listener) {
            return accessibilityManager.addTouchExplorationStateChangeListener(new ListenerWrapper(listener));
        }

        static boolean removeListener(AccessibilityManager accessibilityManager, Listener listener) {
            // Removal only matches when given a Listener equal to the one passed to
            // addTouchExplorationListener.
            return accessibilityManager.removeTouchExplorationStateChangeListener(new ListenerWrapper(listener));
        }
    }

    public interface Listener {
        void onChanged(boolean enabled);
    }

    /**
     * Equality and hash follow the wrapped listener, which lets a newly built wrapper match the
     * one passed to an earlier add call.
     */
    static final class ListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
        final Listener listener;

        ListenerWrapper(Listener listener) {
            this.listener = listener;
        }

        @Override
        public final int hashCode() {
            return this.listener.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerWrapper)) {
                return false;
            }
            return this.listener.equals(((ListenerWrapper) obj).listener);
        }

        @Override
        public final void onTouchExplorationStateChanged(boolean enabled) {
            // Forwards the new state unchanged to the wrapped listener.
            this.listener.onChanged(enabled);
        }
    }
}
