/*
 * Abstract factory that returns a list converter for a given name.
 */
package o;

public abstract class StringConverter {
    public abstract ListConverter forName(String str);
}
