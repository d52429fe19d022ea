package o;

/** The base of o.IssuedBy, made from a value it keeps. */
public class CyprusIdBackRecognizerResult {
    protected final Object value;

    protected CyprusIdBackRecognizerResult(Object value) {
        this.value = value;
    }
}
