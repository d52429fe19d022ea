/*
 * Holds a shared volatile IdValueHandler; both clear methods do nothing.
 */
package o;

public final class IdProperty {
    private static volatile IdValueHandler handler = new IdValueHandler();

    public static void clear() {
    }

    public static void clearAt(int i) {
    }
}
