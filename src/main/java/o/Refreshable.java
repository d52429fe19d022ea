/*
 * Something that can be told to refresh itself, with no arguments and no result.
 */
package o;

public interface Refreshable {
    void refresh();
}
