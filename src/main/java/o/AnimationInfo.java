/*
 * Reads three quirk flags once, at construction, and later closes every item in a callback list if
 * any of them is set. The smooth-scrolling flag comes from the after set and the other two from
 * the before set.
 */
package o;

import java.util.List;

public final class AnimationInfo {

    public final boolean smoothScrollingEnabled;
    public final boolean typeVisible;
    public final boolean mandatorySystemGestureInsets;

    public AnimationInfo(QuirkSet before, QuirkSet after) {
        smoothScrollingEnabled = after.contains(SmoothScrollingQuirk.class);
        typeVisible = before.contains(TypeVisibleQuirk.class);
        mandatorySystemGestureInsets = before.contains(GestureInsetsQuirk.class);
    }

    public final void dispatch(List<ClosableItem> callbacks) {

        // When no flag is set, or the list is null, nothing is closed.
        if (this.smoothScrollingEnabled || this.typeVisible || this.mandatorySystemGestureInsets) {
            if (callbacks != null) {
                for (ClosableItem item : callbacks) {
                    item.close();
                }
            }
        }
    }
}
