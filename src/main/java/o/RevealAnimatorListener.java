/*
 * Forwards an animator's start and end events to the RevealWidget it was built with, calling
 * onRevealStart and onRevealEnd; the adapter ignores all other events.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    private RevealWidget revealBuilder;

    public RevealAnimatorListener(RevealWidget builder) {
        this.revealBuilder = builder;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.revealBuilder.onRevealStart();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.revealBuilder.onRevealEnd();
    }
}
