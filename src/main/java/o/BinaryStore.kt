package o

import java.io.File

/** Writes a value to a file as its bytes (o.SecurePreferences: the fingerprint ID into the fingerprint token file). */
object BinaryStore {
    fun put(file: File, value: String) = file.writeBytes(value.toByteArray())
}
