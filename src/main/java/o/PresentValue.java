package o;

/**
 * The o.SingleGeneratedAdapterObserver that holds the observer it was made for.
 */
final class PresentValue extends SingleGeneratedAdapterObserver {
    private final Object value;

    PresentValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
