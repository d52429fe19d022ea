package app

object Hex {
    /**
     * Two lowercase hex digits, e.g. 0x0f gives "0f".
     */
    fun toHexString(value: Byte): String = String.format("%02x", value.toInt() and 0xff)
}
