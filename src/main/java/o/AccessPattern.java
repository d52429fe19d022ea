/*
 * Builds a circular reveal that animates a RevealWidget's reveal state and the platform clip side
 * by side, so both reach the same center and end radius together.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class AccessPattern {
    public static Animator createRevealAnimator(final RevealWidget revealView, float x, float y, float endRadius) {
        RevealWidget.RevealInfo[] revealPropertyArray = {new RevealWidget.RevealInfo(x, y, endRadius)};
        Animator revealAnimator = ObjectAnimator.ofObject(revealView, RevealWidget.RevealInfoProperty.INSTANCE, RevealWidget.RevealInfoEvaluator.INSTANCE, revealPropertyArray);
        // The native reveal's start radius comes from the widget's current RevealInfo, so callers
        // must set one first; without it this throws before any animator is returned.
        RevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        // Coordinates are truncated to int for the platform call; for example, x = 10.7 becomes
        // 10.
        Animator nativeRevealAnimator = ViewAnimationUtils.createCircularReveal((View) revealView, (int) x, (int) y, revealInfo.radius, endRadius);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(revealAnimator, nativeRevealAnimator);
        return set;
    }
}
