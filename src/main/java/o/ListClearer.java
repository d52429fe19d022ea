/*
 * A pool resetter that empties a list so it can be reused. Passing a non-List object throws
 * ClassCastException.
 */
package o;

import java.util.List;

final class ListClearer implements FactoryPools.Resetter {
    @Override
    public final void reset(Object t) {
        ((List) t).clear();
    }
}
