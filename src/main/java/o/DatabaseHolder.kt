/*
 * Wraps one WorkDatabase, exposed to Java as a plain public field.
 */
package o

import androidx.work.impl.WorkDatabase

public class DatabaseHolder(workDatabase: WorkDatabase) {

    @JvmField
    public val database: WorkDatabase = workDatabase
}
