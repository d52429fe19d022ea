package o;

/**
 * The listener a binding hands its view's click to.
 */
public interface DataBindingListener {
    void onChange();
}
