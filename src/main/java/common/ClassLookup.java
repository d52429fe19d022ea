package common;

/** Whether an optional class is on the class path, and loading it (common.JsonStringBridge). */
final class ClassLookup {
    private ClassLookup() {
    }

    static boolean isAvailable(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
