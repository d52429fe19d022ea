package core

/**
 * The state of the token crypto's hidden-string decoding (hr.telleza.android.crypto.SecureKeyFactory,
 * HmacAesCipher): the block it is at and its two halves. Its rounds are a hidden decoder: not in this build.
 */
class CipherState {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var right: Int = 0

    companion object {
        @JvmStatic
        fun reorderKeys(keys: IntArray): Unit = throw IllegalStateException("the hidden decoder's key schedule is not in this build")

        @JvmStatic
        fun mix(value: Int): Int = throw IllegalStateException("the hidden decoder's round is not in this build")
    }
}
