/*
 * Menu listener that keeps the given animation spec and a fixed flag of 1.
 */
package app;

public final class AnimationListener implements MenuCallbacks.Listener {
    private final AnimationSpec animation;
    private final int flags = 1;

    public AnimationListener(AnimationSpec spec) {
        this.animation = spec;
    }
}
