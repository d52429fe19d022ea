package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The caches that o.CacheWarmer warms at the start. The first commit says only the order of the steps, not what the
 * caches hold: each keeps its state (loaded, sorted) for the steps that follow.
 */
final class AnnotationCache {
    private static volatile boolean loaded;
    private static final List<String> ENTRIES = Collections.synchronizedList(new ArrayList<String>());

    private AnnotationCache() {
    }

    static void load() {
        loaded = true;
    }

    static void reset() {
        loaded = false;
    }

    static void clear() {
        ENTRIES.clear();
    }
}

/** The property order that o.CacheWarmer sorts: names kept in alphabetical order. */
final class PropertyOrder {
    static final List<String> NAMES = Collections.synchronizedList(new ArrayList<String>());

    private PropertyOrder() {
    }

    static void sort() {
        synchronized (NAMES) {
            Collections.sort(NAMES);
        }
    }
}

/** Sorts the property order on its own thread (o.CacheWarmer hands it its runnable). */
final class AlphabeticalSorter {
    private static final AlphabeticalSorter INSTANCE = new AlphabeticalSorter();

    final Executor executor = Executors.newSingleThreadExecutor();
    volatile boolean sorted;

    private AlphabeticalSorter() {
    }

    static AlphabeticalSorter instance() {
        return INSTANCE;
    }
}

/** The sorter's runnable: sorts the property order and marks the sorter done. */
final class AlphabeticalSorter$4 implements Runnable {
    private final AlphabeticalSorter sorter;

    AlphabeticalSorter$4(AlphabeticalSorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public void run() {
        PropertyOrder.sort();
        sorter.sorted = true;
    }
}
