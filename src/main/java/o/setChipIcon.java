package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The methods that the hidden-string decoder of hr.telleza.android.crypto.KeyStoreCipherManager calls
 * reflectively (addContentView, by call site) and their classes: the table is not in this build, each lookup throws.
 */
public final class setChipIcon {
    public static final Map<Integer, Object> addContentView = new HashMap<>();

    /** The same cache, as o.UsdlRecognizerResult's request helpers name it. */
    public static final Map<Integer, Object> constructorCache = addContentView;

    /** The same cache, as o.RegexParserResult names it. */
    public static final Map<Integer, Object> cache = addContentView;

    private setChipIcon() {
    }

    public static Object MediaBrowserCompatCustomActionResultReceiver(int id, char key, int length) {
        throw new IllegalStateException("hidden class " + id + " is not in this build");
    }

    /** The lookup above, as o.UsdlRecognizerResult's request helpers name it: throws. */
    public static Object loadClass(int id, char key, int length) {
        return MediaBrowserCompatCustomActionResultReceiver(id, key, length);
    }

    /** The lookup above, as o.RegexParserResult names it: throws. */
    public static Object resolveClass(int id, char key, int length) {
        return MediaBrowserCompatCustomActionResultReceiver(id, key, length);
    }
}
