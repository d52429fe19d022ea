/*
 * Adds nothing; the string goes straight to the StringValue constructor.
 */
package app;

public final class PlainStringValue extends StringValue {
    public PlainStringValue(String str) {
        super(str);
    }
}
