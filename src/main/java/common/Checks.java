package common;

/**
 * Argument checks of the key provisioning code.
 */
public final class Checks {

    private Checks() {
    }

    /** Null, or a text of no characters. */
    public static boolean isNullOrEmpty(Object value) {
        return value == null || value instanceof CharSequence && ((CharSequence) value).length() == 0;
    }
}
