/*
 * Declares a single-method string-to-string transform, usable as a lambda.
 */
package o;

public interface StringTransform {
    String apply(String s);
}
