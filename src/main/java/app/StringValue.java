package app;

/** A value that holds a string (PlainStringValue). */
public class StringValue {
    protected final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
