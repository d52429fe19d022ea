/*
 * A guarded task that reports each map entry to the uploader's metrics store as dropped events
 * with reason INVALID_PAYLOD.
 */
package o;

import java.util.Map;
import java.util.Set;

public final class EntryRegistrar implements TaskGuard.Task {
    private EventUploader context;
    private Map entries;

    public EntryRegistrar(EventUploader uploader, Map map) {
        this.context = uploader;
        this.entries = map;
    }

    @Override
    public final Object execute() {
        EventUploader uploader = this.context;
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            // The key is cast to String and the value to Integer, which gives the dropped count. A
            // null value throws NullPointerException on unboxing.
            uploader.metricsStore.recordDropped(((Integer) entry.getValue()).intValue(), DropReport.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
