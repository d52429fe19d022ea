/*
 * Database task that begins a transaction on the given SQLiteDatabase and returns null; the
 * transaction is still open when call returns.
 */
package support;

import android.database.sqlite.SQLiteDatabase;

public final class TransactionCallable implements DatabaseTasks.Task {
    private SQLiteDatabase database;

    @Override
    public final Object call() {
        database.beginTransaction();
        return null;
    }

    public TransactionCallable(SQLiteDatabase database) {
        super();
        this.database = database;
    }
}
