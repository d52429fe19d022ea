package o

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

// The SMS code screen's pieces (o.AcSmsFragment): its base, its layout's names, its SMS reader and countdown, its
// events and the info screen it opens.

/**
 * A screen on the data binding of [layoutResId] (imported as BindingFragment by o.AcSmsFragment): the events of its
 * view model ([scanState]) go to [onEvent] while its view exists, it is tracked as [sessionToken] ([playbackState])
 * each time it shows, and the action bar shows while [isShowToolbar].
 */
abstract class EventBindingFragment<B : ViewDataBinding> : app.BaseFragment() {
    private var currentBinding: B? = null

    val binding: B
        get() = currentBinding ?: throw IllegalStateException("The binding of $this is not created yet")

    abstract val layoutResId: Int

    abstract val scanState: BaseViewModel

    open val sessionToken: String? = null

    open val playbackState: String? = null

    open fun isShowToolbar(): Boolean = true

    open fun setupViews(savedInstanceState: Bundle?) {}

    /** An event of the view model; a list hands on each of its events in order. */
    open fun onEvent(event: UiEvent) {
        if (event is UiEvent.ItemList) event.items.forEach(::onEvent)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        app.inflateBinding<B>(this, inflater, layoutResId, container).also { currentBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? AppCompatActivity)?.supportActionBar?.let { if (isShowToolbar()) it.show() else it.hide() }
        setupViews(savedInstanceState)
        scanState.events.observe(viewLifecycleOwner) { (it as? UiEvent)?.let(::onEvent) }
    }

    override fun onResume() {
        super.onResume()
        sessionToken?.let { app.AnalyticsTracker.trackScreen(context, it, playbackState) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }
}

/** The SMS code layout's views under the names o.AcSmsFragment gives them (its binding is imported as ScreenBinding). */
fun FragmentAcSmsBinding.setView(view: ScanView) = RemoteActionCompatParcelizer(view)

/** The part that lets the user type the code. */
val FragmentAcSmsBinding.container: View get() = rootView

val FragmentAcSmsBinding.titleText: TextView get() = title

val FragmentAcSmsBinding.subtitleText: TextView get() = smsSentText

/** The seconds left before a new SMS can be asked for. */
val FragmentAcSmsBinding.counterText: TextView get() = cpCodeText

/** The SMS code screen as its layout sees it: a tap on its text enters the code by hand ([onResult]); [onCreate] shows its info. */
interface ScanView : r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q {
    fun onResult()

    fun onCreate()

    override fun MediaBrowserCompatItemReceiver() = onResult()
}

/**
 * Reads the SMS that carries the code (Play services' SMS retriever broadcast) while its countdown runs: its [Listener]
 * hears the seconds left and the SMS.
 */
class CountdownReceiver private constructor(private val listener: Listener) : BroadcastReceiver() {
    interface Listener {
        fun onCountdownTick(secondsLeft: Long)

        fun onDateScanned(dateInMrzFormat: String)
    }

    private var timer: CountDownTimer? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        @Suppress("DEPRECATION")
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        if (status?.statusCode == CommonStatusCodes.SUCCESS) {
            intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let(listener::onDateScanned)
        }
    }

    /** Runs the countdown from [millis] left, in place of the one running. */
    fun updateTime(millis: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) = listener.onCountdownTick(millisUntilFinished / 1000L)

            override fun onFinish() = listener.onCountdownTick(0L)
        }.start()
    }

    /** Stops the countdown and the reading. */
    fun cancel(activity: Activity) {
        timer?.cancel()
        timer = null
        if (registered) activity.unregisterReceiver(this)
        registered = false
    }

    private var registered = false

    companion object {
        /** Starts reading the SMS for [activity]. */
        fun create(activity: Activity, listener: Listener): CountdownReceiver = CountdownReceiver(listener).also {
            SmsRetriever.getClient(activity).startSmsRetriever()
            val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            if (Build.VERSION.SDK_INT >= 33) {
                activity.registerReceiver(it, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
            } else {
                activity.registerReceiver(it, filter, SmsRetriever.SEND_PERMISSION, null)
            }
            it.registered = true
        }
    }
}

/** The activity that holds the SMS code screen's countdown, across the screen's recreation. */
interface SmsCountdownHost {
    var countdownReceiver: CountdownReceiver?
}

/** The OTP action the SMS code screen answers (parcelled in its arguments, handed to its view model); used only as a type. */
interface OtpParcel

/** What a view model of o asks its screen to do (o.AcSmsFragment.onEvent). */
abstract class UiEvent {
    /** Open the file at [path], with the intent [flags]. */
    class ShowFile(val path: String, val flags: Int) : UiEvent()

    /** Go back to the back stack entry [name] ([inclusive]: that entry too). */
    class ShowMessage(val name: String?, val inclusive: Boolean) : UiEvent()

    /** Several events, handled in order. */
    class ItemList(val items: List<UiEvent>) : UiEvent()
}

/** An info screen to show ([InfoDialogFragment]: its title, subtitle and [type]), after going back to [popUpTo]. */
class ScreenItem(val titleRes: Int, val subtitleRes: Int?, val type: Int, val popUpTo: String?) : UiEvent()

/** Adds a screen to an activity's container. */
object FragmentNavigator {
    fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        val transaction = activity.supportFragmentManager.beginTransaction().add(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }
}

/** An info screen: its title and subtitle (its [type] says which info it is). */
class InfoDialogFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val args = requireArguments()
            listOf(args.getString(TITLE), args.getString(MESSAGE), args.getString(SUBTITLE)).filterNotNull().forEach {
                addView(TextView(context).apply { text = it })
            }
        }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val SUBTITLE = "subtitle"
        private const val TYPE = "type"
        private const val BUTTON = "button"
        private const val TAG = "tag"

        fun newInstance(
            context: Context,
            title: String,
            message: String?,
            subtitle: String?,
            type: Int,
            button: String?,
            tag: String?
        ): InfoDialogFragment = InfoDialogFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(MESSAGE, message)
                putString(SUBTITLE, subtitle)
                putInt(TYPE, type)
                putString(BUTTON, button)
                putString(TAG, tag)
            }
        }
    }
}
