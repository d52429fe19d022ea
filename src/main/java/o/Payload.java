package o;

/**
 * A marker interface typed by the data it carries.
 *
 * @param <DATA_TYPE> the type of the data.
 */
public interface Payload<DATA_TYPE> {

}
