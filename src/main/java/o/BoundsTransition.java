/*
 * Animates a drawable's left and right edges between the bounds captured for two views, keeping
 * the drawable's current top and bottom.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

final class BoundsTransition extends Transition {
    @Override
    final void applyTransition(final TransitionValues transitionValues, final View view, final View view2, final float fraction, final Drawable drawable) {
        final RectF captureBounds = this.captureBounds(transitionValues, view);
        final RectF captureBounds2 = this.captureBounds(transitionValues, view2);
        float leftFraction;
        float rightFraction;
        // When moving right, the right edge leads with sin, which starts fast, and the left edge
        // trails with 1 - cos, which starts slow; moving left swaps the two. Example: fraction 0.5
        // gives 0.707 and 0.293, so a left edge going from 0 to 100 lands at 29.
        if (captureBounds.left < captureBounds2.left) {
            leftFraction = (float)(1.0 - Math.cos(fraction * 3.141592653589793 / 2.0));
            rightFraction = (float)Math.sin(fraction * 3.141592653589793 / 2.0);
        }
        else {
            leftFraction = (float)Math.sin(fraction * 3.141592653589793 / 2.0);
            rightFraction = (float)(1.0 - Math.cos(fraction * 3.141592653589793 / 2.0));
        }
        final int left = (int)captureBounds.left;
        final int newLeft = left + Math.round(leftFraction * ((int)captureBounds2.left - left));
        final int top = drawable.getBounds().top;
        final int right = (int)captureBounds.right;
        drawable.setBounds(newLeft, top, right + Math.round(rightFraction * ((int)captureBounds2.right - right)), drawable.getBounds().bottom);
    }
}
