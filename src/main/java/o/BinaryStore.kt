package o

import java.io.File

/** Writes a value to a file as its bytes (o.SecurePreferences: the fingerprint ID into the fingerprint token file). */
object BinaryStore {
    fun put(file: File, value: String) = file.writeBytes(value.toByteArray())

    /** Whether a registry's file holds [value] (o.PreLoginManager). */
    fun check(file: PreLoginRegistry.File, host: PreLoginHost, value: String): Boolean = file.holds(host, value)

    /** Stores [value] in [registry]'s file (o.PreLoginManager). */
    fun save(registry: PreLoginRegistry, value: String) = registry.file().store(value)
}
