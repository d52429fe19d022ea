/*
 * Maps a pair of float coordinates to a MappedPoint through its one abstract method.
 */
package o;

public interface PointMapper {
	public abstract MappedPoint map(float x, float y);
}
