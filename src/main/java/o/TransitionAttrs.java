/*
 * Groups platform attribute ids by transition kind: general timing and match order, change bounds,
 * visibility mode, fade mode, slide edge and transition ordering.
 */
package o;

final class TransitionAttrs {
    static final int[] TRANSITION_ATTRS = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startDelay, android.R.attr.matchOrder};
    static final int[] CHANGE_BOUNDS_ATTRS = {android.R.attr.resizeClip};
    static final int[] TRANSITION_VISIBILITY_ATTRS = {android.R.attr.transitionVisibilityMode};
    static final int[] FADE_ATTRS = {android.R.attr.fadingMode};
    static final int[] SLIDE_ATTRS = {android.R.attr.slideEdge};
    static final int[] TRANSITION_ORDERING_ATTRS = {android.R.attr.transitionOrdering};
}
