package hr.telleza.android.crypto;

/**
 * A name without its suffix and with it, as SuffixRule.split gives them.
 */
public final class SuffixedName {
    private final String name;
    private final String suffixedName;

    public SuffixedName(String name, String suffixedName) {
        this.name = name;
        this.suffixedName = suffixedName;
    }
}
