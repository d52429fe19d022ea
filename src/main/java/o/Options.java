/*
 * Immutable options value whose fields all hold defaults, with every flag false and every string
 * and limit null; a shared INSTANCE is exposed.
 */
package o;

import java.util.Arrays;

public final class Options implements OptionsSpec {
    public static final Options INSTANCE = new Options();

    private final boolean enabled;
    private final boolean verbose;
    private final String name;
    private final boolean cache;
    private final boolean strict;
    private final String host;
    private final String path;
    private final Long timeoutMillis;
    private final Long sizeLimit;

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Options)) return false;
        // Every instance holds the same default values.
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes the same nine default values, so the hashes agree with the rule in
        // equals that any two Options are equal.
        return Arrays.hashCode(new Object[]{enabled, verbose, name, cache, strict, host, path, timeoutMillis, sizeLimit});
    }

    Options() {
        this.enabled = false;
        this.verbose = false;
        this.name = null;
        this.cache = false;
        this.strict = false;
        this.host = null;
        this.path = null;
        this.timeoutMillis = null;
        this.sizeLimit = null;
    }
}
