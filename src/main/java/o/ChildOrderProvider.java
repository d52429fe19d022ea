package o;

/**
 * Supplies the DrawOrderCallback to use.
 */
public interface ChildOrderProvider<T> {

    /**
     * @return the callback that should be used
     */
    public DrawOrderCallback callback();
}
