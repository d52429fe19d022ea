package app

import java.io.FilterOutputStream
import java.io.OutputStream
import java.security.MessageDigest

/**
 * Passes bytes on to [out] and, while hashing, feeds them to [digest] and to the MAC of a
 * [MacStream] below it; outside the hashed span neither sees them.
 */
class DigestStream(out: OutputStream, private val digest: MessageDigest) : FilterOutputStream(out) {
    private var hashing = true

    fun setHashing(hashing: Boolean) {
        this.hashing = hashing
        (out as? MacStream)?.setHashing(hashing)
    }

    override fun write(b: Int) {
        if (hashing) digest.update(b.toByte())
        out.write(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        if (hashing) digest.update(b, off, len)
        out.write(b, off, len)
    }

    /** Feeds bytes already written to the hashes only. */
    fun writeRaw(bytes: ByteArray) {
        digest.update(bytes)
        (out as? MacStream)?.writeRaw(bytes)
    }
}
