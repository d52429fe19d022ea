/*
 * Callback interface with a single method taking two int arguments.
 */
package o;

public interface withDefaultPrettyPrinter {
    void IconCompatParcelizer(int first, int second);
}
