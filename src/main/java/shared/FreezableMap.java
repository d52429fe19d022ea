/*
 * An insertion-ordered map that can be frozen into a read-only state and that compares and hashes
 * byte array values by content. put, putAll, remove, clear and addAll check the mutable flag
 * first, so after freeze they throw UnsupportedOperationException, and nothing sets the flag back.
 * Keys and values pass through DataUtils.checkValue before insertion. copy produces a new map
 * whose flag starts true, which is how a frozen map gets an editable version.
 */
package shared;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap extends LinkedHashMap {
    private static final FreezableMap EMPTY = new FreezableMap();
    private boolean mutable = true;

    // the shared empty instance must never be modified
    static {
        EMPTY.mutable = false;
    }

    private FreezableMap() {
    }

    // byte arrays are hashed by content
    private static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            return DataUtils.hashBytes((byte[]) obj);
        }
        if (obj instanceof NonHashable) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    private void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The mutability check comes before the empty test, so a frozen map rejects even an empty
     * addAll.
     */
    public final void addAll(FreezableMap other) {
        ensureMutable();
        if (other.isEmpty()) {
            return;
        }
        putAll(other);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    public final FreezableMap copy() {
        // Whether this map is empty or not, the copy is mutable even when this map is frozen.
        return isEmpty() ? new FreezableMap() : new FreezableMap(this);
    }

    private FreezableMap(Map map) {
        super(map);
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet() instead of its live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    // byte array values are compared by content
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            Iterator it = entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                // Byte arrays on both sides are compared with Arrays.equals, so two distinct
                // arrays holding 1, 2 match. Any other value uses equals, so a null value here
                // throws NullPointerException.
                if ((!(value instanceof byte[]) || !(otherValue instanceof byte[])) ? !value.equals(otherValue) : !Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums key hash XOR value hash over the entries, the same form Map.hashCode uses. Byte
        // arrays are hashed by content, so maps that are equal under equals also hash equally.
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyHash = hashOf(entry.getKey());
            i += hashOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        ensureMutable();
        DataUtils.checkValue(obj);
        DataUtils.checkValue(obj2);
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // Every key and value is checked before super.putAll inserts any entry.
        for (Object obj : map.keySet()) {
            DataUtils.checkValue(obj);
            DataUtils.checkValue(map.get(obj));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    /**
     * Freezing is one-way; use copy to get an editable map.
     */
    public final void freeze() {
        this.mutable = false;
    }

    public static FreezableMap empty() {
        return EMPTY;
    }
}
