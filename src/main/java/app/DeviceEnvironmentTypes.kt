package app

/** The device's clock, state and files as app.DeviceEnvironmentImpl hands them on. */
interface DeviceEnvironment {
    fun currentTimeMillis(): Long

    fun elapsedRealtime(): Long

    fun isActive(): Boolean

    fun isReady(): Boolean

    /** Flushes the files, later and off the caller's thread. */
    fun flushFiles()

    fun refresh()
}

interface DeviceState {
    fun isActive(): Boolean

    fun isReady(): Boolean

    fun refresh()
}

interface TimeSource {
    fun currentTimeMillis(): Long

    fun elapsedRealtime(): Long
}

interface FileSource {
    fun flush()
}
