package o

/** The actions waiting to run (o.QueueActionRunnable adds a host's action to [pending]). */
class ActionQueue {
    @JvmField
    val pending: MutableList<Action> = ArrayList()

    /** One queued action (o.PlaybackCoreAction); its result may be null. */
    interface Action {
        fun perform(): Any?
    }
}

/** A host of one current action, held by [actionHolder], and of the queue it goes on. */
class ActionHost(@JvmField val actionHolder: Holder, @JvmField val actionQueue: ActionQueue) {
    /** The action a host queues. */
    interface IconCompatParcelizer : ActionQueue.Action

    /** Holds the host's current action. */
    class Holder {
        @JvmField
        var action: IconCompatParcelizer? = null
    }

    /** Told when a host's node action is written (o.CallbackNodeAction). */
    fun interface Callback {
        fun onAction()
    }

    /** An action of a host's node that runs when it is written (o.CallbackNodeAction; o.BaseAction is another base). */
    abstract class NodeAction {
        abstract fun write()
    }
}

/** The playback core whose [handler] o.PlaybackCoreAction runs once. */
class PlaybackManagerCore(@JvmField val handler: Handler) {
    fun interface Handler {
        fun handle()
    }
}
