/*
 * Room migration from version 11 to 12 that adds the out_of_quota_policy integer column to
 * workspec; the default of 0 fills existing rows, as NOT NULL requires.
 */
package support

import androidx.room.migration.Migration as DatabaseMigration
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase

object Migration11To12 : DatabaseMigration(11, 12) {
    override fun migrate(db: SqlDatabase) {
        db.execSQL("ALTER TABLE " +
                "workspec " +
                "ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
    }
}
