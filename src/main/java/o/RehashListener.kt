/*
 * Callback contract for rehashing a HashContainer, where implementers supply only the two abstract
 * overloads; the default methods forward to them, and rehashDefault passes a fixed flag value of
 * -512.
 */
package o

import androidx.work.WorkerParameters

interface RehashListener {
    fun rehash(table: HashContainer) {
        rehash(table, null)
    }

    fun rehashDefault(table: HashContainer) {
        rehashWithFlags(table, -512)
    }

    fun requestRehash(table: HashContainer, flags: Int) {
        rehashWithFlags(table, flags)
    }

    fun rehash(table: HashContainer, parameters: WorkerParameters.read?)
    fun rehashWithFlags(table: HashContainer, flags: Int)
}
