package o;

import java.util.List;

/**
 * A list that can be made immutable (o.ImmutableCheckedList; o.PropertyCollection).
 */
public interface PropertyCollector extends List {
    boolean isMutable();

    void makeImmutable();
}
