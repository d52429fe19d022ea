package o

/** The build's settings: the session timeouts' debug switch (off). */
object AppConfig {
    const val DEBUG_TIMEOUT = false
}
