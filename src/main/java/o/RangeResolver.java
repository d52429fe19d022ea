package o;

/** Resolves an item's value within a range (o.FloatResolver). */
public interface RangeResolver {
    float resolve(RangeItem item, RangeBounds bounds);
}
