/*
 * Waits for an SMS code delivered by the hosting BaseActivity while showing a countdown, then
 * submits the code with the element's trigger action. On start it first takes a code the activity
 * already holds; otherwise it registers as the activity's title listener, starts SMS listening,
 * then runs the countdown from the first start time. On stop both are torn down. A received code
 * or an expired countdown cancels listening and the timer.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import app.AEFragment
import app.AESMSReceiver
import app.BaseActivity
import rpc.DataItem
import support.SmsReceiverBinding

class AESMSReceiverPresenter(
    host: AEFragment,
    element: AESMSReceiver,
    parent: ViewGroup
) : AEAbstractPresenter<AESMSReceiver>(host, element, parent), BaseActivity.TitleListener {

    private val smsReceiverBinding: SmsReceiverBinding =
        DataBindingUtil
            .inflate<SmsReceiverBinding>(LayoutInflater.from(host.context), R.layout.ae_sms_receiver, parent, false)

    override fun provideBinding(): ViewDataBinding = smsReceiverBinding

    /**
     * Set on the first onStart and kept across stop and start, so the countdown resumes from the
     * original deadline rather than restarting.
     */
    private var startTime: Long? = null
    private var timer: Countdown? = null
    /**
     * Set only by Countdown.onFinish; once true, onStart neither listens for SMS nor starts a
     * timer.
     */
    private var timedOut = false

    override fun onInitialized() {
        super.onInitialized()
        view.visibility = if (model.resultCode != null) View.VISIBLE else View.GONE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        scheduler()
            ?.let { it.pendingTitle.also { _ -> it.pendingTitle = null } }
            ?.let { code ->
                onTitle(code)
                // Returns from onStart, so a code that arrived while stopped is submitted without
                // starting the countdown.
                return
            }
            ?: scheduler()
                ?.takeIf { !timedOut }
                ?.apply {
                    titleListener = this@AESMSReceiverPresenter
                    startSmsReceiver()
                }

        // The timer only runs when timeoutSeconds is set, the same condition that makes the view
        // visible in onBind, and not again once it has finished.
        model.resultCode?.takeIf { !timedOut }?.let { timeoutSeconds ->
            timer?.cancel()
            val initFromTime = startTime ?: System.currentTimeMillis().also { startTime = it }
            // Example: with 60 seconds and a first start 20 s ago, 40 000 ms are left. Past the
            // deadline the negative result is clamped to 0, so the timer finishes at once.
            val initToTime = initFromTime + (timeoutSeconds * 1_000) - System.currentTimeMillis()
            val millisInFuture = if (initToTime <= 0) 0L else initToTime
            timer = Countdown(millisInFuture).also { it.start() }
        }
    }

    /**
     * SMS listening and the countdown stop while the screen is not started; onStart sets both up
     * again until the countdown has finished.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        cancelSchedule()
        timer?.cancel()
        timer = null
    }

    /** The activity that listens for SMS codes (app.BaseActivity), none before the screen is attached. */
    private fun scheduler() = fragment.activity as? BaseActivity

    private fun cancelSchedule() {
        scheduler()
            ?.apply {
                titleListener = null
                stopSmsReceiver()
            }
        timer?.cancel()
        timer = null
    }

    override fun onTitle(code: String) {
        cancelSchedule()

        // The code is appended under sendKey to any existing items, or becomes the only item when
        // there are none.
        model.triggerAction.apply {
            items = (items?.toMutableList()?.apply {
                add(DataItem(model.sendKey, code))
            } ?: listOf(DataItem(model.sendKey, code)))
        }

        fragment.doAction(model.triggerAction)
    }

    inner class Countdown(millisInFuture: Long) : CountDownTimer(millisInFuture, 1_000) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors to whole seconds, so 40 999 ms shows 40.
            smsReceiverBinding.countdownText.text = (millisUntilFinished / 1_000).toString()
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            timedOut = true
            cancelSchedule()
            smsReceiverBinding.countdownText.text = "0"

            // After timing out, the streetData action, if set, is run through the fragment.
            model.streetData?.let(fragment::doAction)
        }

    }

}
