/*
 * Holds one log tag, prefixed once by Logger.tagWithPrefix, for reuse.
 */
package app

import androidx.work.Logger

object ReceiverConstraintTag   {
    private val tag :kotlin.String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
    fun tag(): String {
        return tag
    }
}
