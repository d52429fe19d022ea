/*
 * Gathers events and their ids into one batch while they fall in the same hour as the first event
 * and stay under configured byte and count limits.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class EventBatch {
    long accumulated;
    final AnalyticsService serializer;
    BatchHeader handler;
    List values;
    List events;

    private static final long hoursOf(EventRecord event) {
        // Milliseconds to whole hours, truncated: 7,200,000 and 10,799,999 both give 2.
        return event.getTimestamp() / 1000 / 60 / 60;
    }

    public final boolean add(long id, EventRecord event) {
        Checks.requireNonNull(event);
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.values == null) {
            this.values = new ArrayList();
        }
        // Returns true only if the event was added and room remains; false both when it is
        // rejected and when it fills the batch.
        if (this.events.isEmpty() || hoursOf((EventRecord) this.events.get(0)) == hoursOf(event)) {
            long newSize = this.accumulated + event.getSize();
            AnalyticsService dateSerializer = this.serializer;
            dateSerializer.getSettings();
            if (newSize < Math.max(0, ConfigFlags.maxBatchBytes.read(null).intValue())) {
                this.accumulated = newSize;
                this.events.add(event);
                this.values.add(id);
                int newSize1 = this.events.size();
                AnalyticsService dateSerializer1 = this.serializer;
                dateSerializer1.getSettings();
                // Example: with a limit of 3, the third event is still stored, but size 3 is not
                // below 3, so false is returned.
                if (newSize1 < Math.max(1, ConfigFlags.maxBatchEvents.read(null).intValue())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    EventBatch(AnalyticsService serializer, BatchSource unused) {
        this.serializer = serializer;
    }
}
