package o;

/**
 * Takes the point that o.PointMotion moves it to.
 */
public interface PointAnimator {
    void setPoint(float x, float y);
}
