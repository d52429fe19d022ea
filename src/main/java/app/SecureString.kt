package app

/** A secret text as characters (the token screen's QR answer). */
class SecureString(val chars: CharArray) {
    companion object {
        @JvmField
        val EMPTY = SecureString(CharArray(0))

        fun valueOf(text: String): SecureString = SecureString(text.toCharArray())
    }
}
