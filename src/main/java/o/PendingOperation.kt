package o

import java.util.concurrent.Future

/** An operation whose future o.FutureCancelRunnable cancels. */
class PendingOperation(@JvmField val future: Future<*>)
