package app

/**
 * Receives events built from a screen name and a set of tags.
 */
public interface EventSink {

    /**
     * Returns the tags known for the given [screen].
     */
    public fun lookup(screen: String): List<String>

    /**
     * Delivers a single [Event].
     */
    public fun deliver(event: Event)

    /**
     * Delivers one [Event] for each entry of [tags], each bound to [screen].
     */
    public fun send(screen: String, tags: Set<String>) {
        // Sends one event per tag, in the set's iteration order. An empty set sends nothing.
        tags.forEach { value ->
            deliver(
                event = Event(
                    value = value,
                    screen = screen,
                ),
            )
        }
    }
}
