/*
 * Mutable record of an integer id plus offset, scale and duration values; each boxed field may
 * hold null.
 */
package o;

public final class ScreenState {
    public int id;
    public Float offsetX;
    public Float offsetY;
    public Float scale;
    public Long duration;

    public ScreenState(int id, Float offsetX, Float offsetY, Float scale, Long duration) {
        this.id = id;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.duration = duration;
    }
}
