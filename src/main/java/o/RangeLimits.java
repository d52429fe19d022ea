package o;

/** The limits that exclude a range's lower side (lower above 0) or upper side (upper below 0). */
public final class RangeLimits {
    public final float lower;
    public final float upper;

    public RangeLimits(float lower, float upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
