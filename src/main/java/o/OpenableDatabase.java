/*
 * Base for subclasses that own one SQLite database file. open stores the file and, under the lock,
 * runs beforeOpen, opens the database, then calls the subclass's initializeDatabase and
 * prepareStatements. recover deletes the file and repeats those steps plus afterReset. status
 * records whether the last attempt failed.
 */
package o;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

abstract class OpenableDatabase {
    protected String databaseName;
    protected String label;
    /**
     * Null until open supplies a file; recover dereferences it, so open must run first.
     */
    private File file = null;
    protected SQLiteDatabase database;
    /**
     * Held by open and recover so that their opening steps do not interleave.
     */
    protected final Object lock = new Object();
    protected OpenableDatabase.Status status;

    protected void beforeOpen() {
    }

    /**
     * open and recover both call this, so a subclass must override it or they throw.
     */
    protected void initializeDatabase() {
        throw new UnsupportedOperationException("initializeDatabase must be overwritten");
    }

    protected void prepareStatements() {
        throw new UnsupportedOperationException("prepareStatements must be overwritten");
    }

    protected void afterReset() {
    }

    private void openDatabase() {
        try {
            // An earlier handle is closed before reopening, so recover does not leave it open.
            if (this.database != null) {
                this.database.close();
            }

            this.database = SQLiteDatabase.openDatabase(this.file.getPath(), null, 268435472);
            this.status = OpenableDatabase.Status.OK;
        } catch (SQLException e) {
            Object[] args = new Object[2];
            // A failed open sets status to FATALERROR and logs the database name with the error
            // message.
            this.status = OpenableDatabase.Status.FATALERROR;
            args[0] = this.databaseName;
            args[1] = e.getLocalizedMessage();
            Logs.log(args);
        }

    }

    protected final void open(File file) {
        this.file = file;
        synchronized(this.lock) {
            this.beforeOpen();
            this.openDatabase();
            // Initialization is skipped when no handle was ever obtained.
            if (this.database != null) {
                this.initializeDatabase();
                this.prepareStatements();
            }

        }
    }

    // Deletes the database file and recreates it from scratch after an error.
    protected final void recover(Exception e) {
        Logs.log(this.databaseName, e.getLocalizedMessage());
        synchronized(this.lock) {
            // Proceeds when the file is already gone or deletion succeeds; otherwise status
            // becomes FATALERROR and nothing is reopened.
            if (!this.file.exists() || this.file.delete()) {
                Object[] args = {this.databaseName, this.file.getAbsolutePath()};
                Logs.trace();
                this.openDatabase();
                this.initializeDatabase();
                this.prepareStatements();
                this.afterReset();
                return;
            }
            Logs.log(this.databaseName, this.file.getAbsolutePath());
            this.status = OpenableDatabase.Status.FATALERROR;
        }
    }

    enum Status {
        OK(0),
        FATALERROR(1);

        private int code;

        Status(int code) {
            this.code = code;
        }
    }

    protected static final class SetupException extends Exception {
        public SetupException(String message) {
            super(message);
        }
    }
}
