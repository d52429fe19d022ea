package o;

/**
 * A marker interface typed by the data it carries.
 *
 * @param <DATA_TYPE> the type of the data.
 */
public interface Payload<DATA_TYPE> {
    /** What a click on the payload's view runs (o.PayloadClickListener). */
    void onClick();

    static void handleClick(Payload<?> payload) {
        if (payload != null) {
            payload.onClick();
        }
    }
}
