/*
 * Adapts an Android Service to HasLifecycle by posting lifecycle events through a
 * ServiceEventDispatcher, whose registry getLifecycle returns. Create and start events are posted
 * before the super call, and on destroy ON_STOP precedes ON_DESTROY.
 */
package o

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class ParserBase : Service(), HasLifecycle {

    private val lifecycleDispatcher = ServiceEventDispatcher(this)

    override fun getLifecycle(): ComponentLifecycle {
        return lifecycleDispatcher.registry
    }

    override fun onCreate() {
        lifecycleDispatcher.post(ComponentLifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Binding also posts ON_START, but returns null, so no client receives a binder.
        lifecycleDispatcher.post(ComponentLifecycle.Event.ON_START)
        return null
    }

    override fun onStart(intent: Intent?, startid: Int) {
        lifecycleDispatcher.post(ComponentLifecycle.Event.ON_START)
        super.onStart(intent, startid)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The framework's default onStartCommand calls onStart, which is where a started service
        // posts ON_START.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        lifecycleDispatcher.post(ComponentLifecycle.Event.ON_STOP)
        lifecycleDispatcher.post(ComponentLifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
