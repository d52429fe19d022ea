package o;

/** A range's lower and upper bound and its limits (o.FloatResolver). */
public interface RangeBounds {
    float lowerBound();

    float upperBound();

    RangeLimits limits();
}
