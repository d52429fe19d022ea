/*
 * Gives a view a StateListAnimator that animates its elevation property according to its drawable
 * state.
 */
package o;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public final class StateListAnimatorUtils {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS;

    static {
        STATE_LIST_ANIMATOR_ATTRS = new int[] { android.R.attr.stateListAnimator };
    }

    StateListAnimatorUtils() {
    }

    public static void applyElevationAnimator(final View view, final float elevation) {
        view.getResources();
        final StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in the order added, and the first match wins. Enabled with one extra
        // state set and another clear drops to 0 over 150 ms. Any other enabled state rises to the
        // given elevation over 150 ms. The empty array catches the rest and snaps to 0.
        stateListAnimator.addState(new int[] { android.R.attr.state_enabled, 2130969705, -2130969706 }, ObjectAnimator.ofFloat(view, "elevation", new float[] { 0.0f }).setDuration(150L));
        stateListAnimator.addState(new int[] { android.R.attr.state_enabled }, ObjectAnimator.ofFloat(view, "elevation", new float[] { elevation }).setDuration(150L));
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[] { 0.0f }).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }
}
