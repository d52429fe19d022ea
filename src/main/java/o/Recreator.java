/*
 * Holds a string-keyed map of values behind read-only accessors. Instances come from three
 * factories: a shared empty instance, a single pair, or a key-by-key copy of another instance. The
 * constructor is protected, so subclasses can supply their own map.
 */
package o;

import android.util.ArrayMap;
import android.util.Pair;

import java.util.Map;
import java.util.Set;

public class Recreator {
    /**
     * One shared instance is returned by every empty() call, so callers always receive the same
     * object.
     */
    private static final Recreator EMPTY = new Recreator(new ArrayMap());
    protected final Map<String, Object> values;

    protected Recreator(Map<String, Object> map) {
        this.values = map;
    }

    public static Recreator empty() {
        return EMPTY;
    }

    public static Recreator of(Pair<String, Object> pair) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put(pair.first, pair.second);
        return new Recreator(arrayMap);
    }

    /**
     * Entries are copied into a new map, so later changes to the source map do not show in the
     * copy. The values themselves are the same object references.
     */
    public static Recreator copy(Recreator recreator) {
        ArrayMap arrayMap = new ArrayMap();
        for (String str : recreator.values.keySet()) {
            arrayMap.put(str, recreator.values.get(str));
        }
        return new Recreator(arrayMap);
    }

    public final Object get(String key) {
        return this.values.get(key);
    }

    /**
     * Returns the backing map's key set directly rather than a copy.
     */
    public final Set<String> keys() {
        return this.values.keySet();
    }

    @Override
    public final String toString() {
        // The string is fixed and does not depend on the stored values.
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
