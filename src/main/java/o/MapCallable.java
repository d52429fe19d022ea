/*
 * Returns the map given at construction on every call, supplying fixed extra headers to fetch.
 */
package o;

import java.util.Map;
import java.util.concurrent.Callable;

final class MapCallable implements Callable {
    private Map map;

    MapCallable(Map map) {
        this.map = map;
    }

    @Override
    public final Object call() {
        return this.map;
    }
}
