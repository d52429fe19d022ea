package app

import java.io.FilterOutputStream
import java.io.OutputStream
import javax.crypto.Mac

/**
 * Passes bytes on to [out] and feeds them to [mac] while hashing.
 */
class MacStream(out: OutputStream, private val mac: Mac) : FilterOutputStream(out) {
    private var hashing = true

    fun setHashing(hashing: Boolean) {
        this.hashing = hashing
    }

    override fun write(b: Int) {
        if (hashing) mac.update(b.toByte())
        out.write(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        if (hashing) mac.update(b, off, len)
        out.write(b, off, len)
    }

    /** Feeds bytes already written to the MAC only. */
    fun writeRaw(bytes: ByteArray) {
        mac.update(bytes)
    }
}
