/*
 * A bound service whose binder pairs each client callback with a text and an int key. broadcast
 * sends the given strings to every other callback registered with the same text. Each key lives
 * both as the callback's cookie and as a key in pages, and every change to either happens under
 * synchronized(callbacks).
 */
package app

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException

class PageSyncService : Service()
{
    val callbacks = object : RemoteCallbackList<PageCallback>()
    {
        // The cookie is the key passed at registration, so a dead client's text is dropped as
        // well.
        override fun onCallbackDied(callback: PageCallback, cookie: Any)
        {
            synchronized(callbacks) {
                pages.remove(cookie as Int)
            }
        }
    }

    private val binder = object : PageSync.PageBinder()
    {
        // Returns 0 for null text or a failed registration. Keys start at 1, so 0 never names a
        // real entry.
        override fun register(callback: PageCallback, text: String?): Int
        {
            if (text == null)
            {
                return 0
            }

            synchronized(callbacks) {
                var key = 0
                counter++

                if (callbacks.register(callback, counter))
                {
                    key = counter

                    pages[key] = text
                }
                else
                {
                    // Rolls the counter back, so after keys 1 and 2 and a failed third attempt,
                    // the next success still gets 3.
                    counter--
                }

                return key
            }
        }

        override fun unregister(callback: PageCallback, id: Int)
        {
            synchronized(callbacks) {
                callbacks.unregister(callback)

                pages.remove(id)
            }
        }

        override fun broadcast(id: Int, notifiees: Array<out String>)
        {
            synchronized(callbacks) {
                val source = pages[id]

                if (source != null)
                {
                    val n = callbacks.beginBroadcast()

                    try {
                        for (i in 0 until n)
                        {
                            val broadcastCookie = callbacks.getBroadcastCookie(i)

                            val key = broadcastCookie as Int

                            val target = pages[key]

                            // Skips the sender and any text that differs: with 1 and 2 on "a" and
                            // 3 on "b", broadcast(1) reaches only 2.
                            if (id != key && source == target)
                            {
                                try {
                                    callbacks.getBroadcastItem(i).onChanged(notifiees)
                                } catch (e: RemoteException)
                                {
                                    // A client that cannot be reached is skipped
                                }
                            }
                        }
                    } finally {
                        // Each beginBroadcast must be matched by finishBroadcast, or the next
                        // beginBroadcast throws IllegalStateException.
                        callbacks.finishBroadcast()
                    }
                }
            }
        }
    }

    private var counter = 0
    /**
     * Maps key to the registered text in insertion order.
     */
    val pages = linkedMapOf<Int, String>()

    override fun onBind(intent: Intent): IBinder = binder
}
