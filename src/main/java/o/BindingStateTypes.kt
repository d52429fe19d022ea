package o

// The types of o.BindingState's fields; each is used only as a type.

/** Inflates a bound view; its [Writer] writes the view's values. */
interface ViewInflater {
    interface Writer
}

/** An event waiting to be handed on. */
interface PendingEvent

/** Reads a bound value. */
interface ValueReader

/** What is resumed when the binding shows again. */
interface ResumeTarget

/** What a binding state's subclass binds through (its createDelegate). */
interface BindingDelegate

/** An icon's model; its [State] is the state the icon shows. */
interface IconModel {
    interface State
}
