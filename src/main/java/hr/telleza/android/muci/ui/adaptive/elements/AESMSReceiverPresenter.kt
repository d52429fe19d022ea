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

import support.AEHost
import support.SmsElement
import support.SmsItem
import support.SmsReceiverBinding
import support.SmsSchedule.SmsScheduleListener
import support.SmsScheduler

class AESMSReceiverPresenter(
    host: AEHost,
    element: SmsElement,
    parent: ViewGroup
) : AEAbstractPresenter<SmsElement>(host, element, parent), SmsScheduleListener {

    private val smsReceiverBinding: SmsReceiverBinding =
        DataBindingUtil
            .inflate<SmsReceiverBinding>(LayoutInflater.from(host.context), R.layout.ae_sms_receiver, parent, false)

    override val binding: ViewDataBinding
        get() = smsReceiverBinding

    private var startTime: Long? = null
    private var timer: Countdown? = null

    override fun onBind() {
        super.onBind()
        view?.visibility = if (element.timeoutSeconds != null) View.VISIBLE else View.GONE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        // A code received before this start is consumed and handled at once; the return skips the
        // listener and timer setup.
        SmsScheduler
            .scheduleFor(this)
            ?.consume()
            ?.let { code ->
                onCodeReceived(code)
                return
            }
            ?: SmsScheduler
                .scheduleFor(this)
                ?.apply {
                    listener = this@AESMSReceiverPresenter
                    request()
                }

        // The timer only runs when timeoutSeconds is set, the same condition that makes the view
        // visible in onBind.
        element.timeoutSeconds?.let { timeoutSeconds ->
            timer?.cancel()
            // startTime is set once, so a stop and restart keeps the original deadline. For
            // example, with 60 seconds and a restart after 20, the timer resumes at 40 seconds.
            val initFromTime = startTime ?: System.currentTimeMillis().also { startTime = it }
            val initToTime = initFromTime + (timeoutSeconds * 1_000) - System.currentTimeMillis()
            // An elapsed deadline becomes 0, so onFinish fires right away instead of a negative
            // countdown starting.
            val millisInFuture = if (initToTime <= 0) 0L else initToTime
            timer = Countdown(millisInFuture).also { it.start() }
        }
    }

    /**
     * SMS listening and the countdown stop while the screen is not started; onStart sets both up
     * again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        cancelSchedule()
        timer?.cancel()
        timer = null
    }

    private fun cancelSchedule() {
        SmsScheduler
            .scheduleFor(this)
            ?.apply {
                listener = null
                release()
            }
        timer?.cancel()
        timer = null
    }

    override fun onCodeReceived(code: String) {
        cancelSchedule()

        element.config.apply {
            // The received code is appended to any existing items; null items become a
            // single-entry list.
            items = (items?.toMutableList()?.apply {
                add(SmsItem(element.label, code))
            } ?: listOf(SmsItem(element.label, code)))
        }

        host.onAction(element.config)
    }

    inner class Countdown(millisInFuture: Long) : CountDownTimer(millisInFuture, 1_000) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division shows whole seconds, so 59,999 ms displays 59.
            smsReceiverBinding.countdownText.text = (millisUntilFinished / 1_000).toString()
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            cancelSchedule()
            smsReceiverBinding.countdownText.text = "0"

            element.action?.let(host::onAction)
        }

    }

}
