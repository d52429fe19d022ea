/*
 * Keeps a key string and tries to read it as an integer. "12" gives isNumeric true and index 12.
 * "a" gives false and -1. "-1" also gives index -1 but with isNumeric true.
 */
package support;

import java.util.HashMap;
import java.util.Map;

public final class ParsedKey implements KeyPart {
    private final String key;
    private final boolean isNumeric;
    private final Map<Integer, Object> entries = new HashMap<>();
    private final int index;

    public ParsedKey(String key) {
        this.key = key;
        boolean z = false;
        int n = -1;
        try {
            n = Integer.parseInt(key);
            z = true;
        } catch (NumberFormatException unused) {
        }
        this.isNumeric = z;
        this.index = n;
    }
}
