/*
 * A pool factory. Each create call returns a new, empty ArrayList typed as a raw Object.
 */
package o;

import java.util.ArrayList;

final class ListFactory implements FactoryPools.Factory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
