package o

import android.os.Bundle
import android.view.View
import app.AnalyticsTracker
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * A plain step screen of o on its layout ([getLayoutResId]): its button (id actionButton) confirms it
 * ([onConfirm]); [getScreenTracker] reports it to the analytics as a [TrackedScreen].
 */
abstract class BaseScreenFragment<M> : support.BaseScreen<M>() {
    abstract fun onConfirm()

    fun getScreenTracker(): ScreenTracker = ScreenTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.actionButton)?.setOnClickListener { onConfirm() }
        super.onViewCreated(view, savedInstanceState)
    }
}

/** A screen that names itself and its section for the analytics. */
interface TrackedScreen {
    fun getSessionToken(): String?
    fun getPlaybackState(): String?
}

/** Reports a shown screen to the analytics. */
object ScreenTracker {
    fun track(screen: TrackedScreen) {
        val context = (screen as? androidx.fragment.app.Fragment)?.context
        AnalyticsTracker.trackScreen(context, screen.getSessionToken().orEmpty(), screen.getPlaybackState())
    }
}

/** The model a step screen of o is typed with. */
typealias ScreenModel = support.ScreenModel
