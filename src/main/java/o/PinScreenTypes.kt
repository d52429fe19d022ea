package o

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

// The PIN screen's pieces (o.CrashlyticsReportSessionEventLogBuilder): its base, its listener, its host activity and
// the host's members under the names the screens call them by.

/** Hears a PIN screen's next and cancel taps (the screen imports it as UpdateListener, the name o.UpdateListener holds). */
interface PinScreenListener {
    fun onNextClicked()

    fun onCancelClicked()
}

/**
 * A PIN entry screen on the binding of [getLayoutId] (imported as BaseBindingFragment by the screen): the names it is
 * tracked under ([pageName], [typologyPage], each time it shows), its hint, whether it offers its info button and
 * whether the user agreed to the terms.
 */
abstract class PinScreenFragment<B : ViewDataBinding> : support.BaseBindingFragment<B>() {
    open val pageName: String? = null

    open val typologyPage: String? = null

    open val agreedTerms: Boolean = false

    open fun isShowInfoButton(): Boolean = false

    open fun getHintText(): String = ""

    abstract fun getLayoutId(): Int

    final override val layoutResId: Int
        get() = getLayoutId()

    override fun onResume() {
        super.onResume()
        pageName?.let { app.AnalyticsTracker.trackScreen(context, it, typologyPage) }
    }
}

/** The screens' host activity: AppCompat's activity. */
typealias onConfigurationChanged = AppCompatActivity

/** Shows or hides the action bar's up button (the PIN screen hides it after a wrong PIN). */
fun ActionBar.read(enabled: Boolean) = setDisplayHomeAsUpEnabled(enabled)

/** A pop of the back stack to the entry [name] ([flags] 1: that entry too), as [read] runs it. */
class PopBackStackOp(val name: String?, val id: Int, val flags: Int)

fun FragmentManager.MediaBrowserCompatItemReceiver(name: String?, id: Int, flags: Int) = PopBackStackOp(name, id, flags)

/** Runs [op] (a back stack pop) now. */
fun FragmentManager.read(op: PopBackStackOp, allowStateLoss: Boolean) {
    if (op.name != null || op.id < 0) popBackStack(op.name, op.flags) else popBackStack(op.id, op.flags)
}
