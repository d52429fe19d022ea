package o;

/** A value as it arrived, that o.ValueChangeListener hands to its input. */
public final class JsonRawValue {
    public final Object value;

    public JsonRawValue(Object value) {
        this.value = value;
    }
}
