/*
 * Single-method interface whose write takes no arguments and returns nothing.
 */
package o;

public interface iterator {
    void write();
}
