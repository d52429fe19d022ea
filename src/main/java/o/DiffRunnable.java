/*
 * Computes, on the thread that runs it, the diff between an old and a new list. It then posts a
 * commit to the dispatcher's main-thread executor. The commit is skipped when a newer generation
 * has been scheduled. Otherwise it installs the new list and replays the diff as remove, insert,
 * move and change events through a batching callback, walking matched segments from the end. The
 * adapter passed to DiffCalculator maps positions to items and handles nulls itself; it delegates
 * other comparisons to the config's comparator.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class DiffRunnable implements Runnable {
    final Runnable commitCallback;
    final int generation;
    final List newList;
    final List oldList;
    final DiffDispatcher updater;

    DiffRunnable(DiffDispatcher updater, List oldList, List newList, int generation, Runnable commitCallback) {
        this.updater = updater;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.commitCallback = commitCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final DiffCalculator.Result result = DiffCalculator.calculate(new DiffCalculator.Callback() {
            @Override
            public final int oldListSize() {
                return DiffRunnable.this.oldList.size();
            }

            @Override
            public final int newListSize() {
                return DiffRunnable.this.newList.size();
            }

            @Override
            public final boolean sameItem(int oldPosition, int newPosition) {
                Object obj = DiffRunnable.this.oldList.get(oldPosition);
                Object obj2 = DiffRunnable.this.newList.get(newPosition);
                // Two nulls count as the same item; a null paired with a non-null is never the
                // same and never reaches the comparator.
                if (obj == null || obj2 == null) {
                    return obj == null && obj2 == null;
                }
                return DiffRunnable.this.updater.config.diffCallback.sameItem(obj, obj2);
            }

            @Override
            public final boolean sameContent(int oldPosition, int newPosition) {
                Object obj = DiffRunnable.this.oldList.get(oldPosition);
                Object obj2 = DiffRunnable.this.newList.get(newPosition);
                // Two nulls have equal content; a single null here throws AssertionError.
                if (obj == null || obj2 == null) {
                    if (obj == null && obj2 == null) {
                        return true;
                    }
                    throw new AssertionError();
                }
                return DiffRunnable.this.updater.config.diffCallback.sameContent(obj, obj2);
            }

            @Override
            public final Object changePayload(int oldPosition, int newPosition) {
                Object obj = DiffRunnable.this.oldList.get(oldPosition);
                Object obj2 = DiffRunnable.this.newList.get(newPosition);
                if (obj == null || obj2 == null) {
                    throw new AssertionError();
                }
                DiffCalculator.ItemComparator comparator = DiffRunnable.this.updater.config.diffCallback;
                // The payload is always null, matching the null payload passed to every onChanged
                // call below.
                return null;
            }
        });
        this.updater.mainThreadExecutor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // Stale results are dropped. Example: if generations 3 and 4 were scheduled, only
                // the task holding 4 commits.
                if (DiffRunnable.this.updater.maxScheduledGeneration == DiffRunnable.this.generation) {
                    DiffDispatcher dispatcher = DiffRunnable.this.updater;
                    List list = DiffRunnable.this.newList;
                    DiffCalculator.Result diffResult = result;
                    Runnable commitCallback = DiffRunnable.this.commitCallback;
                    List previousList = dispatcher.readOnlyList;
                    // The new list is installed before any event fires, so listeners that read the
                    // list during callbacks see the new contents.
                    dispatcher.currentList = list;
                    dispatcher.readOnlyList = Collections.unmodifiableList(list);
                    ListChangeCallback updateCallback = dispatcher.updateCallback;
                    BatchingChangeCallback batching;
                    // An existing batching callback is reused; otherwise the plain callback is
                    // wrapped so adjacent events coalesce until flush.
                    if (updateCallback instanceof BatchingChangeCallback) {
                        batching = (BatchingChangeCallback) updateCallback;
                    } else {
                        batching = new BatchingChangeCallback(updateCallback);
                    }
                    // Holds moves whose partner position has not been visited yet. Their positions
                    // are shifted as later removals and inserts happen.
                    List<DiffCalculator.PendingUpdate> postponedUpdates = new ArrayList<>();
                    // Starts past the end of both lists. Each segment's end then bounds the
                    // unmatched gap that lies after it.
                    int posOld = diffResult.oldListSize;
                    int posNew = diffResult.newListSize;
                    // Walk the matching segments from the end so that earlier positions stay valid.
                    for (int segmentIndex = diffResult.segments.size() - 1; segmentIndex >= 0; segmentIndex--) {
                        DiffCalculator.Segment segment = diffResult.segments.get(segmentIndex);
                        int size = segment.size;
                        int endOld = segment.oldStart + size;
                        int endNew = segment.newStart + size;
                        // The old-list gap between this segment's end and posOld holds removed or
                        // moved-out items. Example: oldStart 2 and size 3 give endOld 5; with
                        // posOld 8, positions 5 to 7 are handled.
                        if (endOld < posOld) {
                            int count = posOld - endOld;
                            if (!diffResult.detectMoves) {
                                // Without move detection the whole gap is removed in one call.
                                batching.onRemoved(endOld, count);
                            } else {
                                // Turns the count into the last offset, so positions are visited
                                // from highest to lowest.
                                count--;
                                for (; count >= 0; count--) {
                                    int[] statuses = diffResult.oldStatuses;
                                    int position = endOld + count;
                                    int status = statuses[position];
                                    // The low five bits hold the flag, the rest the position in the other list.
                                    int flag = status & 0x1f;
                                    if (flag != 0) {
                                        // Flag 0 is a plain removal. Flags 4 and 8 pair with an
                                        // already visited new-list position, and 4 also reports a
                                        // content change. Flag 16 is postponed. Any other flag
                                        // throws.
                                        if (flag != 4 && flag != 8) {
                                            if (flag != 16) {
                                                String s = new StringBuilder("unknown flag for pos ").append(position)
                                                        .append(" ").append(Long.toBinaryString(flag)).toString();
                                                throw new IllegalStateException(s);
                                            }
                                            postponedUpdates.add(new DiffCalculator.PendingUpdate(position, position, true));
                                        } else {
                                            // Example: status 100 gives flag 100 & 31 = 4 and new
                                            // position 100 >> 5 = 3.
                                            int newPosition = status >> 5;
                                            DiffCalculator.PendingUpdate update = DiffCalculator.Result.takeUpdate(postponedUpdates,
                                                    newPosition, false);
                                            // Moves the item to one before the partner's recorded
                                            // insertion point.
                                            batching.onMoved(position, update.currentPosition - 1);
                                            if (flag == 4) {
                                                int updatePosition = update.currentPosition;
                                                diffResult.callback.changePayload(position, newPosition);
                                                batching.onChanged(updatePosition - 1, 1, null);
                                            }
                                        }
                                    } else {
                                        batching.onRemoved(position, 1);
                                        // A plain removal shifts every postponed position down by
                                        // one.
                                        Iterator<DiffCalculator.PendingUpdate> iterator = postponedUpdates.iterator();
                                        while (iterator.hasNext()) {
                                            iterator.next().currentPosition--;
                                        }
                                    }
                                }
                            }
                        }
                        // The new-list gap after this segment holds inserted or moved-in items.
                        if (endNew < posNew) {
                            int count = posNew - endNew;
                            if (!diffResult.detectMoves) {
                                // Inserts at endOld, not endNew, because events edit the old list
                                // from back to front, so positions before endOld are still
                                // unchanged.
                                batching.onInserted(endOld, count);
                            } else {
                                // Pre-decrementing visits offsets count-1 down to 0.
                                while (--count >= 0) {
                                    int[] statuses = diffResult.newStatuses;
                                    int position = endNew + count;
                                    int status = statuses[position];
                                    int flag = status & 0x1f;
                                    if (flag != 0) {
                                        if (flag != 4 && flag != 8) {
                                            if (flag != 16) {
                                                String s = new StringBuilder("unknown flag for pos ").append(position)
                                                        .append(" ").append(Long.toBinaryString(flag)).toString();
                                                throw new IllegalStateException(s);
                                            }
                                            // A flag 16 entry in the new list is postponed with
                                            // endOld as the slot its old-list partner will later
                                            // move into.
                                            postponedUpdates.add(new DiffCalculator.PendingUpdate(position, endOld, false));
                                            continue;
                                        }
                                        int oldPosition = status >> 5;
                                        // Moves the postponed old item from its adjusted current
                                        // position into endOld.
                                        batching.onMoved(DiffCalculator.Result.takeUpdate(postponedUpdates,
                                                oldPosition, true).currentPosition, endOld);
                                        if (flag == 4) {
                                            diffResult.callback.changePayload(oldPosition, position);
                                            batching.onChanged(endOld, 1, null);
                                        }
                                        continue;
                                    }
                                    batching.onInserted(endOld, 1);
                                    // An insertion shifts every postponed position up by one.
                                    Iterator<DiffCalculator.PendingUpdate> iterator = postponedUpdates.iterator();
                                    while (iterator.hasNext()) {
                                        iterator.next().currentPosition++;
                                    }
                                }
                            }
                        }
                        // Inside a matched segment, flag 2 marks an item kept in place whose
                        // content changed. Each such item is reported on its own, from the end of
                        // the segment.
                        size--;
                        for (; size >= 0; size--) {
                            if ((diffResult.oldStatuses[segment.oldStart + size] & 0x1f) == 2) {
                                int oldStart = segment.oldStart;
                                diffResult.callback.changePayload(segment.oldStart + size, segment.newStart + size);
                                batching.onChanged(oldStart + size, 1, null);
                            }
                        }
                        // The next, earlier segment's gap ends where this segment starts.
                        posOld = segment.oldStart;
                        posNew = segment.newStart;
                    }
                    // Flushing sends the batched events before the commit callback runs.
                    batching.flush();
                    dispatcher.notifyListeners(commitCallback);
                }
            }
        });
    }
}
