/*
 * Animates a view's height to show or hide it. expand measures the view at its parent's width to
 * find its natural height, then grows it from 0. collapse shrinks it from its current measured
 * height and then hides it. Each frame sets layoutParams.height and requests layout, and the
 * default duration is 200 ms.
 */
package o

import android.animation.ValueAnimator
import android.view.View

object CroatiaAmountParser {

    fun expand(v: View) {
        expand(v, 200)
    }

    /**
     * Reveal the given view to animate that reveal.
     *
     * @param v view to expand
     */
    fun expand(v: View, duration: Long) {
        // The parent must be a View that already has a width; otherwise the cast fails or the
        // height is measured for width 0.
        v.measure(
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = v.measuredHeight
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        // A zero duration skips the animation and sets height straight to WRAP_CONTENT (-2).
        if (duration == 0L) {
            v.layoutParams.height = -2
            return
        }

        val animator = ValueAnimator.ofInt(0, targetHeight)
        animator.addUpdateListener { animation ->
            val h = if (animation.animatedFraction == 1f) -2 else animation.animatedValue as Int
            v.layoutParams.height = h
            v.requestLayout()
        }
        animator.duration = duration
        animator.start()
    }

    /**
     * Collapse the given view to animate that collapse.
     *
     * @param v view to collapse
     */
    fun collapse(v: View) {
        val initialHeight = v.measuredHeight
        val animator = ValueAnimator.ofInt(initialHeight, 0)
        animator.addUpdateListener { animation ->
            if (animation.animatedFraction == 1f) {
                v.visibility = View.GONE
            } else {
                v.layoutParams.height = animation.animatedValue as Int
                v.requestLayout()
            }
        }
        animator.duration = 200
        animator.start()
    }
}
