package support;

import android.database.Cursor;

/**
 * Passes every row of a {@link Cursor} to the configured {@link RecordStore} as a record dropped
 * for {@link DroppedEvents.Reason#MAX_RETRIES_REACHED}.
 */
public final class CursorRowHandler implements RecordStore.CursorFunction {
    /**
     * Handles all remaining Cursor rows.
     *
     * @param input The {@link android.database.Cursor Cursor} to read; column 0 holds a count, column 1 a name.
     * @return Always returns {@code null}.
     */
    @Override
    public final Object apply(final Object input) {
        final var consumer = this.consumer;
        // moveToNext advances before each read, so a cursor still before its first row yields
        // every row, while rows already passed are skipped. This method does not close the cursor.
        for (final var cursor = (Cursor) input; cursor.moveToNext(); ) {
            final int count = cursor.getInt(0);
            final String name = cursor.getString(1);
            // Each row becomes exactly one record, always under the same reason.
            consumer.add(new DroppedRecord(name, DroppedEvents.Reason.MAX_RETRIES_REACHED, count));
        }

        // The result is always null; the work is the records added to the store.
        return null;
    }

    /**
     * The store receiving the records.
     */
    private RecordStore consumer;

    /**
     * The constructor for the initial setup.
     *
     * @param consumer The store receiving the records.
     */
    public CursorRowHandler(final RecordStore consumer) {
        this.consumer = consumer;
    }
}
