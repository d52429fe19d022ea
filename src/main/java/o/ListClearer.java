package o;

import java.util.List;

final class ListClearer implements Pools.Resetter {
    @Override
    public final void reset(Object t) {
        ((List) t).clear();
    }
}
