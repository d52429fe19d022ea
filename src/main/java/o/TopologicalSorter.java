/*
 * Orders nodes so each comes after its dependencies: graph maps a node to its dependency list, and
 * visit walks that list depth-first, appending to a caller-supplied list and tracking the current
 * path in a caller-supplied set.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Depth-first ordering of <code>T</code> nodes, each placed after the nodes it depends on.
 * A dependency cycle raises a {@link RuntimeException}.
 */

public final class TopologicalSorter<T> {
    public final ObjectPools.Pool<ArrayList<T>> pool;
    public final CompactMap<T, ArrayList<T>> graph;
    public final ArrayList<T> sorted;
    public final HashSet<T> visiting;

    public TopologicalSorter() {
        pool = new ObjectPools.SimplePool<>(10);
        graph = new CompactMap<>();
        sorted = new ArrayList<>();
        visiting = new HashSet<>();
    }

    /**
     * Nodes already in arrayList return at once, so shared dependencies appear once; example: with
     * a→[b] and b→[c], visit(a) appends c, b, a, while b→[a] throws on meeting a still in hashSet.
     */
    public final void visit(T t, ArrayList<T> arrayList, HashSet<T> hashSet) {
        if (arrayList.contains(t)) {
            return;
        }

        if (hashSet.contains(t)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        hashSet.add(t);

        ArrayList<T> arrayList1 = graph.get(t);
        if (arrayList1 != null) {
            int sz = arrayList1.size();
            for (int i = 0; i < sz; ++i)
                visit(arrayList1.get(i), arrayList, hashSet);
        }

        hashSet.remove(t);
        arrayList.add(t);
    }
}
