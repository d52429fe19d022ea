package support

import android.content.SharedPreferences
import o.MainApplication

/*
 * The hidden decoder of support.DocumentCrypto: its method cache, block and cursor. The classes its numbers name
 * are hidden, so each lookup and each step of the decoder throws; nothing is decoded.
 */

object MethodCache {
    @JvmField
    val methodCache = HashMap<Int, Any>()

    @JvmStatic
    fun resolveClass(id: Int, key: Char, length: Int): Any =
        throw IllegalStateException("hidden class $id is not in this build")
}

/** The two halves of the block being decoded and its position in the input. */
class CipherBlock {
    @JvmField var index = 0
    @JvmField var left = 0
    @JvmField var right = 0

    companion object {
        @JvmStatic
        fun expandKey(roundKeys: IntArray): Unit = throw IllegalStateException("hidden strings are not decoded in this build")

        @JvmStatic
        fun mix(half: Int): Int = throw IllegalStateException("hidden strings are not decoded in this build")
    }
}

/** The cursor of the string decoder: the chars written, the table position, the current and previous char. */
class DecodeState {
    @JvmField var count = 0
    @JvmField var position = 0
    @JvmField var current = '\u0000'
    @JvmField var previous = 0
}

/** The app's preferences under the name DocumentCrypto reads them by. */
fun MainApplication.preferences(): SharedPreferences = sharedPrefs()
