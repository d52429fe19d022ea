/*
 * Holds a mutable string-to-string map and an enabled flag that starts true; construction is
 * package-private.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public class TextMapping {
    public final Map<String, String> values = new HashMap<>();
    public boolean enabled = true;
    private final ValueSource instantiator = null;
    private final AnimationHost views = null;

    TextMapping() {
    }
}
