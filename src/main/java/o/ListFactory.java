package o;

import java.util.ArrayList;

final class ListFactory implements Pools.Factory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
