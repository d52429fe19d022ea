package o

/** Where o.BoundsProvider reads its bounds: made ready before each read, then fetched for a session key. */
interface BoundsSource {
    fun prepare()

    fun fetch(sessionKey: String): Bounds
}
