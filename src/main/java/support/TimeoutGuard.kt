/*
 * Connects an activity to a process-wide session timeout. Construction calls initialize, which
 * creates the shared SessionService once under a lock, so later guards reuse it. The session is
 * started when the host resumes. When the host starts, a countdown dialog is shown at once if the
 * host is already at least STARTED; otherwise an observer waits for the next lifecycle change,
 * removes itself and passes the timeout to the application.
 */
package support

import androidx.fragment.app.FragmentActivity as HostActivity
import androidx.lifecycle.Lifecycle as HostLifecycle

/**
 * config is read only by initialize during construction.
 */
class TimeoutGuard(
    host: HostActivity,
    config: TimeoutConfig,
) : BaseGuard(host), TimeoutMonitor.Listener {

    override fun asListener(): TimeoutMonitor.Listener = this

    // Shows the dialog right away when the host is at least started; otherwise the
    // application is notified once the observer is called back.
    override fun onHostStarted() {
        val isAppeared = requireHostActivity().lifecycle.currentState >= HostLifecycle.State.STARTED
        if (isAppeared) {
            CountdownDialogFragment().show(requireHostActivity().supportFragmentManager, CountdownDialogFragment::class.java.simpleName)
        } else {
            // The observer removes itself on its first callback, so each registration calls
            // handleTimeout at most once.
            requireHostActivity().lifecycle.addObserver(object : HostObserver {
                override fun onStateChanged(owner: StateOwner) {
                    super.onStateChanged(owner)
                    requireHostActivity().lifecycle.removeObserver(this)
                    (requireHostActivity().applicationContext as SessionApplication).handleTimeout(requireHostActivity())
                }
            })
        }
    }

    override fun onHostResumed() {
        // session is lateinit, but the init block assigns it during construction, before any
        // resume reaches this call.
        session.start()
    }

    companion object {
        private val lock = Any()
        private var started = false
        private lateinit var session: SessionService

        fun initialize(activity: HostActivity, config: TimeoutConfig) {
            synchronized(lock) {
                // Only the first caller's config sets timeoutMillis; later configs are ignored.
                if (!started) {
                    session = SessionService(activity.applicationContext, config.timeoutMillis(), ".EVENT_ON_TIMEOUT", null)
                }
                started = true
            }
        }
    }

    init {
        initialize(host, config)
    }
}
