package support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.ref.WeakReference

/**
 * The session timeout of support.TimeoutGuard: the session's timer ([SessionService]), the
 * monitor that hears its end ([TimeoutMonitor]), and the guard's base, which watches its host.
 */
abstract class BaseGuard(host: FragmentActivity) : DefaultLifecycleObserver {
    private val hostRef = WeakReference(host)
    private var monitor: TimeoutMonitor? = null

    init {
        host.lifecycle.addObserver(this)
    }

    fun requireHostActivity(): FragmentActivity =
        hostRef.get() ?: throw IllegalStateException("The guard's activity is gone")

    /** The listener the monitor tells when the session has timed out. */
    abstract fun asListener(): TimeoutMonitor.Listener

    /** The host is back in front: the session's timer starts again. */
    open fun onHostResumed() {}

    override fun onCreate(owner: LifecycleOwner) {
        monitor = TimeoutMonitor(asListener()).also { it.register(requireHostActivity()) }
    }

    override fun onResume(owner: LifecycleOwner) = onHostResumed()

    override fun onDestroy(owner: LifecycleOwner) {
        monitor?.unregister(requireHostActivity())
        monitor = null
    }
}

/** Hears the session's timeout broadcast (the application's package name + ".EVENT_ON_TIMEOUT"). */
class TimeoutMonitor(private val listener: Listener) : BroadcastReceiver() {
    interface Listener {
        /** The session has timed out. */
        fun onHostStarted()
    }

    fun register(context: Context) = LocalBroadcastManager.getInstance(context)
        .registerReceiver(this, IntentFilter(context.packageName + EVENT))

    fun unregister(context: Context) = LocalBroadcastManager.getInstance(context).unregisterReceiver(this)

    override fun onReceive(context: Context, intent: Intent) = listener.onHostStarted()

    companion object {
        const val EVENT = ".EVENT_ON_TIMEOUT"
    }
}

/** The session's timer: [start] runs it again from its full length; at its end the [event] is broadcast. */
class SessionService(
    private val context: Context,
    private val timeoutMillis: Long,
    private val event: String,
    private val extras: Bundle?,
) {
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable {
        val intent = Intent(context.packageName + event)
        extras?.let { intent.putExtras(it) }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun start() {
        handler.removeCallbacks(timeout)
        handler.postDelayed(timeout, timeoutMillis)
    }
}

/** How long a session lasts without use. */
fun interface TimeoutConfig {
    fun timeoutMillis(): Long
}

/** The application that ends a timed-out session over the given activity. */
interface SessionApplication {
    fun handleTimeout(activity: FragmentActivity)
}

typealias StateOwner = LifecycleOwner

/** A lifecycle observer told when its owner starts. */
interface HostObserver : DefaultLifecycleObserver {
    fun onStateChanged(owner: StateOwner) {}

    override fun onStart(owner: LifecycleOwner) = onStateChanged(owner)
}
