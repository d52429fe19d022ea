/*
 * Linearly interpolates from start to end, giving the animator that x with y zero.
 */
package o;

public class PointMotion {
    public void apply(float start, float end, float fraction, PointAnimator animator) {
        animator.setPoint(start + (end - start) * fraction, 0.0f);
    }
}
