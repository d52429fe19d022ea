package common;

/** Argument checks of common.PreferenceStringProperty. */
public final class Arguments {
    private Arguments() {
    }

    /** Throws IllegalArgumentException for a null or empty string. */
    public static void checkString(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("empty string");
        }
    }
}
