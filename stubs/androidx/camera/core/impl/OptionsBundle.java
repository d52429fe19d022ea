/* Stand-in for a class of CameraX (androidx.camera, not served by Maven Central): only the members this app calls. */
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/** The options of a use case's configuration, by name. */
public class OptionsBundle {
    protected final Map<String, Object> options;

    OptionsBundle(Map<String, Object> options) {
        this.options = options;
    }

    /** A copy of [bundle]'s options that does not change with it. */
    public static OptionsBundle from(OptionsBundle bundle) {
        return new OptionsBundle(new HashMap<>(bundle.options));
    }

    public Object retrieveOption(String name, Object valueIfMissing) {
        Object value = options.get(name);
        return value != null ? value : valueIfMissing;
    }
}
