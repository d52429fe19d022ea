/*
 * Holds a name string, which the static getName reads back from a given key.
 */
package o;

final class PropertyKey {
    private final String name;

    public PropertyKey(final String name) {
        this.name = name;
    }

    static String getName(final PropertyKey key) {
        return key.name;
    }
}
