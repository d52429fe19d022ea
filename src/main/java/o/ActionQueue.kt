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
}

/** The playback core whose [handler] o.PlaybackCoreAction runs once. */
class PlaybackManagerCore(@JvmField val handler: Handler) {
    fun interface Handler {
        fun handle()
    }
}
