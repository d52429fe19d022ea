package o;

/**
 * A marker interface typed by the data it refers to.
 *
 * @param <DATA_TYPE> the type of the data.
 */
public interface Tag<DATA_TYPE> {

}
