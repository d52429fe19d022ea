package o;

/**
 * The point o.PointMapper maps a coordinate pair to.
 */
public interface MappedPoint {
}
