package app;

/** A listener that a ListenerHost holds for changes of type S. */
interface ChangeListener<S> {
}
