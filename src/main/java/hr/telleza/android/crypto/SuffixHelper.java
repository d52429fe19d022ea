/*
 * Adds, detects and strips one fixed suffix on strings for SuffixRule, with every operation
 * testing the suffix through String.endsWith.
 */
package hr.telleza.android.crypto;

public final class SuffixHelper implements SuffixRule {
    private final String suffix;

    public SuffixHelper(String str) {
        this.suffix = str;
    }

    private boolean endsWithSuffix(String str) {
        return str.endsWith(this.suffix);
    }

    /**
     * With suffix ".bak", "a.bak" gives a SuffixedName of ("a", "a.bak"), and "a" gives the same
     * pair.
     */
    @Override
    public final SuffixedName split(String str) {
        if (endsWithSuffix(str)) {
            return new SuffixedName(str.substring(0, str.length() - this.suffix.length()), str);
        }
        return new SuffixedName(str, str + this.suffix);
    }

    /**
     * A string already ending in the suffix is returned as is, so the suffix is never added twice.
     */
    @Override
    public final String appendSuffix(String str) {
        if (endsWithSuffix(str)) {
            return str;
        }
        return str + this.suffix;
    }

    @Override
    public final boolean isSuffixed(String str) {
        return endsWithSuffix(str);
    }
}
