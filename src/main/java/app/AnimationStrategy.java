/*
 * Declares what an animation strategy exposes: an animation resource id, an AnimatorSet that
 * animators can be added to, its listeners, cancel and end hooks, and a change callback that
 * implementations use.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

public interface AnimationStrategy {
    int getAnimationResource();

    AnimatorSet getAnimatorSet();

    void apply();

    void addAnimator(Animator animator);

    void onAnimationCancel();

    boolean shouldCancel();

    List<Animator.AnimatorListener> getListeners();

    void onAnimationEnd();

    void setCallback(ChangeCallback callback);
}
