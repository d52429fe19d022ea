/*
 * Stores and reads PoiEntity rows in the poi_service table of a PoiDatabase. insert binds each
 * entity into an INSERT OR REPLACE inside one transaction. getAll hands the invalidation tracker a
 * Callable that reads the table, and returns the LiveData that the tracker builds from it.
 */
package o

import androidx.lifecycle.LiveData
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Callable

class PoiDaoImpl(private val database: PoiDatabase) : PoiDao {
    private val insertAdapter: PoiInsertAdapter<PoiEntity> = object : PoiInsertAdapter<PoiEntity>(database) {
        // Binds by 1-based position: id goes to the first placeholder and name to the second,
        // matching the column order in createQuery.
        override fun bind(statement: SqlStatement, entity: PoiEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.name)
        }

        // A row that clashes on a unique key replaces the stored row instead of failing.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `poi_service` (`id`,`name`) VALUES (?,?)"
    }

    override fun insert(list: List<PoiEntity>) {
        // This blocking call must not run inside a suspending transaction. The finally makes sure
        // endTransaction runs even if an insert throws, and a batch that never reaches
        // setTransactionSuccessful is not committed.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(list)
            this.database.helper.writableDatabase.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun getAll(): LiveData<List<PoiEntity>> {
        // The query takes no bind arguments, so the count is 0. The Callable keeps the statement
        // and releases it in finalize.
        val statement = SqlQuery.acquire("SELECT * FROM poi_service", 0)
        
        return this.database.invalidationTracker.createLiveData(
            arrayOf("poi_service"),
            object : Callable<List<PoiEntity>?> {
                override fun call(): List<PoiEntity> {
                    return this.query()
                }
                
                fun finalize() {
                    statement.release()
                }
                
                private fun query(): List<PoiEntity> {
                    val db = database
                    val sqlQuery = statement
                    
                    val cursor = db.query(sqlQuery, null)
                    
                    try {
                        // Columns are found by name and a missing one throws, so the column order
                        // of SELECT * does not matter.
                        val idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id")
                        val nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name")
                        // The list is presized to the row count, and an empty table gives an empty
                        // list.
                        val list = ArrayList<PoiEntity>(cursor.count)
                        while (cursor.moveToNext()) {
                            val id = cursor.getString(idIndex)
                            val name = cursor.getString(nameIndex)
                            list.add(PoiEntity(id, name))
                        }
                        return list
                    } finally {
                        // Closing in finally frees the cursor even when reading a column throws.
                        cursor.close()
                    }
                }
            }
        )
    }

    companion object {
        @JvmStatic
        fun emptyClasses(): List<Class<*>> = Collections.emptyList()
    }
}
