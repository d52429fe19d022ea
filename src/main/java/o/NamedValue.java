/*
 * For any object that can report a name as a string.
 */
package o;

public interface NamedValue {
    String getName();
}
