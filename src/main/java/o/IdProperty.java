package o;

public final class IdProperty {
    private static volatile IdValueHandler handler = new DefaultIdValueHandler();

    public static void clear() {
    }

    public static void clearAt(int i) {
    }
}
