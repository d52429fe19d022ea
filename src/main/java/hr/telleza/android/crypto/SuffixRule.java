package hr.telleza.android.crypto;

/**
 * Adds, strips and recognizes a suffix on names (SuffixHelper).
 */
public interface SuffixRule {

    SuffixedName split(String name);

    String appendSuffix(String name);

    boolean isSuffixed(String name);
}
