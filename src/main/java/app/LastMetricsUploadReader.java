/*
 * Queries the one last-metrics-upload value from the global log event state table and maps the
 * cursor through a helper that is given the constructor's timestamp.
 */
package app;

import android.database.sqlite.SQLiteDatabase;

public final class LastMetricsUploadReader implements EventStore.Function {
    private long lastMetricsUploadMs;

    @Override
    public final Object read(Object obj) {
        long lastUploadMs = this.lastMetricsUploadMs;
        return (TimeWindow) EventStore.tryWithCursor(((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new BeanDeserializer1(lastUploadMs));
    }

    public LastMetricsUploadReader(long lastMetricsUploadMs) {
        this.lastMetricsUploadMs = lastMetricsUploadMs;
    }
}
