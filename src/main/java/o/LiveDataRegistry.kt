/*
 * Keeps, for one RoomDatabase, a set of LiveData compared by identity, so two distinct objects
 * that are equal are both kept.
 */
package o

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import java.util.Collections
import java.util.IdentityHashMap

internal class LiveDataRegistry(@JvmField internal val owner: RoomDatabase) {
    @JvmField
    internal val liveDataSet: Set<LiveData<*>> = Collections.newSetFromMap(IdentityHashMap())
}
