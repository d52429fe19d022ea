/*
 * Deprecated holder of two listener sub-interfaces and a set of instances.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class ListenerHolder {
    /**
     * The set is backed by a WeakHashMap, so an entry drops out once nothing else references its
     * object.
     */
    private static final Set INSTANCES = Collections.newSetFromMap(new WeakHashMap());

    @Deprecated
    public interface ReadListener extends NamedListener {
    }

    @Deprecated
    public interface WriteListener extends FormatListener {
    }
}
