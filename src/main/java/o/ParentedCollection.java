package o;

import java.util.ArrayList;
import java.util.Collection;

/** A list of values that keeps the object it belongs to. */
public abstract class ParentedCollection<E, P> extends ArrayList<E> {
    protected final P parent;

    protected ParentedCollection(P parent, Collection<? extends E> collection) {
        super(collection);
        this.parent = parent;
    }

    public P getParent() {
        return parent;
    }
}
