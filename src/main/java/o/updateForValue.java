/*
 * Returns the same stored value from every create call and ignores the matcher.
 */
package o;

public final class updateForValue implements setMaxZoom {
    private Object value;

    public updateForValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ViewMatcherMulti matcher) {
        return this.value;
    }
}
