package app

fun interface ByteReader {
    fun readBytes(name: String): ByteArray
}
