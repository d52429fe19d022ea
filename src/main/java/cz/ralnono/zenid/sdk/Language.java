/*
 * Lists the supported UI languages, each with a numeric id and a two-letter code. Both constants
 * have a null description.
 */
package cz.ralnono.zenid.sdk;

/**
 * This enum contains supported languages for ZenID library.
 */
public enum Language implements EnumExt {
    /**
     * English language
     */
    ENGLISH(0, "en", null),

    /**
     * Czech language
     */
    CZECH(1, "cs", null);

    private final int id;
    private final String code;
    private final String description;

    Language(int id, String code, String description) {
        this.id = id;
        this.code = code;
        this.description = description;
    }

    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final int getOrdinal() {
        // Gives the declaration position, which matches id for both constants.
        return this.ordinal();
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getCode() {
        return code;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    /**
     * Scans values in declaration order and matches codes exactly, including case. "cs" returns
     * CZECH, while "CS", "de" or null return null.
     */
    public static Language findOrReturnNull(final String code) {
        for (Language current : Language.values()) {
            if (current.code.equals(code)) {
                return current;
            }
        }
        return null;
    }
}
