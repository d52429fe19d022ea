package o;

/** The outcome of a configuration load (o.ConfigSource); used only as a type. */
public interface LoadResult<T> {
}
