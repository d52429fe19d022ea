/*
 * Animates a zoom scale from one value to another around a fixed focal point, calling the host
 * view's zoomTo on every frame. fling cancels any running animation and stops the OverScroller
 * before starting a new 400 ms decelerating ValueAnimator; cancel does the same teardown without
 * starting one. One UpdateListener instance serves as both the per-frame listener and the
 * lifecycle listener, carrying the focal point captured at start.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

final class FlingHelper
{
    ZoomableView host;
    OverScroller scroller;
    private ValueAnimator animator;
    boolean finished;
    
    public FlingHelper(final ZoomableView host) {
        this.finished = false;
        this.host = host;
        this.scroller = new OverScroller(host.getContext());
    }
    
    /**
     * x and y are the focal point held fixed while the scale moves from 'from' to 'to'; the
     * previous animator is cancelled first so two animations never drive zoomTo at once.
     */
    public final void fling(final float x, final float y, final float from, final float to) {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        this.finished = false;
        this.scroller.forceFinished(true);
        (this.animator = ValueAnimator.ofFloat(from, to)).setInterpolator(new DecelerateInterpolator());
        final UpdateListener updateListener = new UpdateListener(x, y);
        this.animator.addUpdateListener(updateListener);
        this.animator.addListener(updateListener);
        this.animator.setDuration(400L);
        this.animator.start();
    }
    
    public final void cancel() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        this.finished = false;
        this.scroller.forceFinished(true);
    }
    
    final class UpdateListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener
    {
        private final float x;
        private final float y;
        private FlingHelper owner;
        
        public UpdateListener(final float x, final float y) {
            this.owner = FlingHelper.this;
            this.x = x;
            this.y = y;
        }
        
        @Override
        public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
            // Each frame passes a fresh PointF, so the host gets the interpolated scale with the
            // same focal point every time.
            final float floatValue = (float)valueAnimator.getAnimatedValue();
            this.owner.host.zoomTo(floatValue, new PointF(this.x, this.y));
        }
        
        @Override
        public final void onAnimationStart(final Animator animator) {
        }
        
        @Override
        public final void onAnimationEnd(final Animator animator) {
            // cancel() also reaches here, because Android's Animator calls onAnimationEnd after
            // onAnimationCancel, so the host's onZoomEnd runs for interrupted zooms as well.
            this.owner.host.onZoomEnd();
            final FlingHelper owner = this.owner;
            if (owner.host.zoomListener != null) {
                final ZoomListener listener = owner.host.zoomListener;
            }
        }
        
        @Override
        public final void onAnimationCancel(final Animator animator) {
        }
        
        @Override
        public final void onAnimationRepeat(final Animator animator) {
        }
    }
}
