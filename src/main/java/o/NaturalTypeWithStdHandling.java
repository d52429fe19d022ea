/*
 * Collects per-index state from FilterOutcome updates: two flag bitsets, the largest timestamp per
 * index and a list of timestamps per index, and serializes it into a ResultEntry. One constructor
 * starts empty and fresh. The other restores earlier state, turning each single timestamp into a
 * one-element list and keeping the earlier message. Every timestamp is stored divided by 1000,
 * with integer truncation.
 */
package o;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class NaturalTypeWithStdHandling {
    private BitSet firstFlags;
    /**
     * True only for the empty-state constructor; written into each serialized entry.
     */
    private boolean fresh;
    private String name;
    final ServiceContext node;
    /**
     * The earlier message passed to the restoring constructor; serialized as the previous part
     * when present.
     */
    private ResultsMessage deserializer;
    private BitSet secondFlags;
    private Map timestampLists;
    private Map timestamps;

    NaturalTypeWithStdHandling(ServiceContext context, String name, EntryTag tag) {
        this.node = context;
        this.name = name;
        this.fresh = true;
        this.firstFlags = new BitSet();
        this.secondFlags = new BitSet();
        this.timestamps = new CompactMap();
        this.timestampLists = new CompactMap();
    }

    NaturalTypeWithStdHandling(ServiceContext context, String name, ResultsMessage previous, BitSet firstFlags, BitSet secondFlags, Map timestamps, Map singleTimestamps, EntryTag tag) {
        this.node = context;
        this.name = name;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.timestamps = timestamps;
        this.timestampLists = new CompactMap();
        // Each restored timestamp starts its own list, e.g. {3: 42} becomes {3: [42]}.
        for (Integer num : (Set<Integer>) singleTimestamps.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) singleTimestamps.get(num));
            this.timestampLists.put(num, arrayList);
        }
        this.fresh = false;
        this.deserializer = previous;
    }

    /**
     * Fields of the outcome that are null leave the matching state untouched.
     */
    final void accept(FilterOutcome outcome) {
        int index = outcome.getIndex();
        Boolean secondFlag = outcome.secondFlag;
        if (secondFlag != null) {
            this.secondFlags.set(index, secondFlag.booleanValue());
        }
        Boolean firstFlag = outcome.firstFlag;
        if (firstFlag != null) {
            this.firstFlags.set(index, firstFlag.booleanValue());
        }
        if (outcome.timestamp != null) {
            Long previous = (Long) this.timestamps.get(Integer.valueOf(index));
            // Example: 5999 becomes 5; the stored value only rises, so an equal or smaller value
            // is ignored.
            Long seconds = Long.valueOf(outcome.timestamp.longValue() / 1000);
            if (previous == null || seconds.longValue() > previous.longValue()) {
                this.timestamps.put(Integer.valueOf(index), seconds);
            }
        }
        if (outcome.listTimestamp != null) {
            List list = (List) this.timestampLists.get(Integer.valueOf(index));
            if (list == null) {
                list = new ArrayList();
                this.timestampLists.put(Integer.valueOf(index), list);
            }
            // A reset clears the list before the new value is added.
            if (outcome.shouldReset()) {
                list.clear();
            }
            FeatureGate.ensureLoaded();
            // With deduplication enabled, outcomes that ask for it also clear the list first.
            if (this.node.services.getSettings().isEnabled(this.name, FeatureFlags.DEDUPLICATE_TIMESTAMPS) && outcome.clearsOnDedupe()) {
                list.clear();
            }
            FeatureGate.ensureLoaded();
            // With deduplication, a value is added only if absent: list [5] and 5999 give 5, which
            // is skipped; without it duplicates accumulate.
            if (this.node.services.getSettings().isEnabled(this.name, FeatureFlags.DEDUPLICATE_TIMESTAMPS)) {
                Long seconds = Long.valueOf(outcome.listTimestamp.longValue() / 1000);
                if (!list.contains(seconds)) {
                    list.add(seconds);
                    return;
                }
                return;
            }
            list.add(Long.valueOf(outcome.listTimestamp.longValue() / 1000));
        }
    }

    /**
     * Builds an entry for the given index with the fresh flag, any earlier message and the current
     * bitsets, timestamps and lists.
     */
    final ResultEntry serialize(int index) {
        ResultEntryBuilder builder = ResultEntry.newBuilder();
        builder.setIndex(index);
        builder.setFresh(this.fresh);
        ResultsMessage previous = this.deserializer;
        if (previous != null) {
            builder.setPrevious(previous);
        }
        ResultsMessageBuilder results = ResultsMessage.newBuilder();
        results.setFirstBits(BitSetCodec.encode(this.firstFlags));
        results.setSecondBits(BitSetCodec.encode(this.secondFlags));
        Map map = this.timestamps;
        ArrayList arrayList;
        if (map == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(map.size());
            for (Integer num : (Set<Integer>) this.timestamps.keySet()) {
                Long timestamp = (Long) this.timestamps.get(num);
                // Null timestamps are skipped rather than serialized.
                if (timestamp != null) {
                    TimestampEntryBuilder entry = TimestampEntry.newBuilder();
                    entry.setIndex(num.intValue());
                    entry.setTimestamp(timestamp.longValue());
                    arrayList.add((TimestampEntry) entry.build());
                }
            }
        }
        if (arrayList != null) {
            results.setTimestamps(arrayList);
        }
        Map map2 = this.timestampLists;
        List entries;
        if (map2 == null) {
            entries = Collections.emptyList();
        } else {
            ArrayList listEntries = new ArrayList(map2.size());
            for (Integer num2 : (Set<Integer>) this.timestampLists.keySet()) {
                TimestampListEntryBuilder listEntry = TimestampListEntry.newBuilder();
                listEntry.setIndex(num2.intValue());
                List list = (List) this.timestampLists.get(num2);
                if (list != null) {
                    // Sorting happens in place, so the stored lists stay sorted after serializing.
                    Collections.sort(list);
                    listEntry.addAllTimestamps(list);
                }
                // An index whose list is null still gets an entry, with no timestamps.
                listEntries.add((TimestampListEntry) listEntry.build());
            }
            entries = listEntries;
        }
        results.setTimestampLists(entries);
        builder.setCurrent(results);
        return (ResultEntry) builder.build();
    }

    /**
     * Returns the live bitset, so changes through it alter this object's state.
     */
    static BitSet getFirstFlags(NaturalTypeWithStdHandling handling) {
        return handling.firstFlags;
    }
}
