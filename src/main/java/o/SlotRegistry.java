/*
 * Tracks one entry per string key, pairing a RecyclerPool with a Holder and two flags for read and
 * write use. getOrCreate adds entries, and each clear method turns off one flag and removes the
 * entry once both are off. replace swaps the pool and holder but keeps the flags. createBuilder,
 * pools and holders walk the entries to collect the matching pools or holders.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SlotRegistry {
    public final String key;
    /**
     * LinkedHashMap keeps insertion order, which createBuilder, pools and holders follow.
     */
    public final Map<String, Entry> entries = new LinkedHashMap<>();

    public SlotRegistry(String key) {
        this.key = key;
    }

    /**
     * No-op for an unknown key; the entry is removed only when its write flag is also off.
     */
    public final void clearRead(String grid) {
        if (this.entries.containsKey(grid)) {
            Entry entry = (Entry)this.entries.get(grid);
            entry.forRead = false;
            if (!entry.forWrite) {
                this.entries.remove(grid);
            }

        }
    }

    /**
     * Mirror of clearRead with the two flags swapped.
     */
    public final void clearWrite(String grid) {
        if (this.entries.containsKey(grid)) {
            Entry entry = (Entry)this.entries.get(grid);
            entry.forWrite = false;
            if (!entry.forRead) {
                this.entries.remove(grid);
            }

        }
    }

    /**
     * Only an existing key is updated; the new entry inherits both flags, so clearing behaves as
     * before.
     */
    public final void replace(String grid, RecyclerPool pool, Holder<?> holder) {
        if (this.entries.containsKey(grid)) {
            Entry entry = new Entry(pool, holder);
            Entry previous = (Entry)this.entries.get(grid);
            entry.forWrite = previous.forWrite;
            entry.forRead = previous.forRead;
            this.entries.put(grid, entry);
        }
    }

    /**
     * Adds the pool of every entry with forWrite set, in insertion order; with three entries where
     * only the second is for write, the builder gets exactly one pool.
     */
    public final RecyclerPool.Builder createBuilder() {
        RecyclerPool.Builder builder = new RecyclerPool.Builder();
        List<String> toAdd = new ArrayList<>();
        Iterator<Map.Entry<String, Entry>> iterator = this.entries.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, Entry> entry = iterator.next();
            Entry result = (Entry)entry.getValue();
            if (result.forWrite) {
                builder.add(result.pool);
                toAdd.add(entry.getKey());
            }
        }

        return builder;
    }

    /**
     * An existing entry is returned unchanged and the given pool and holder are ignored; a new
     * entry starts with both flags false.
     */
    public final Entry getOrCreate(String grid, RecyclerPool pool, Holder<?> holder) {
        Entry result = (Entry)this.entries.get(grid);
        if (result == null) {
            result = new Entry(pool, holder);
            this.entries.put(grid, result);
        }

        return result;
    }

    public final Collection<RecyclerPool> pools(Filter filter) {
        List<RecyclerPool> pools = new ArrayList<>();
        Iterator<Map.Entry<String, Entry>> iterator = this.entries.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, Entry> entry = iterator.next();
            if (filter.accept((Entry)entry.getValue())) {
                pools.add(((Entry)entry.getValue()).pool);
            }
        }

        return pools;
    }

    /**
     * Same walk as pools, but it collects each accepted entry's holder.
     */
    public final Collection<Holder<?>> holders(Filter filter) {
        List<Holder<?>> pools = new ArrayList<>();
        Iterator<Map.Entry<String, Entry>> iterator = this.entries.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, Entry> entry = iterator.next();
            if (filter.accept((Entry)entry.getValue())) {
                pools.add(((Entry)entry.getValue()).holder);
            }
        }

        return pools;
    }

    interface Filter {
        boolean accept(Entry entry);
    }

    public static final class Entry {
        public boolean forWrite = false;
        public boolean forRead = false;
        public final RecyclerPool pool;
        final Holder<?> holder;

        Entry(RecyclerPool pool, Holder<?> holder) {
            this.pool = pool;
            this.holder = holder;
        }
    }
}
