package o

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.lang.ref.WeakReference

/**
 * BroadcastReceiver for receiving SMS messages from the SMS Retriever API.
 *
 * @constructor Creates an instance of this class.
 */
class SmsRetrieverReceiver() : BroadcastReceiver() {

    /**
     * Only the listener constructor sets this. The weak reference does not keep the listener
     * alive; callbacks stop once it is collected.
     */
    private lateinit var listenerRef: WeakReference<Listener>

    @JvmField
    var timer : ListenerTimer? = null
    constructor(listener: Listener): this() {
        listenerRef = WeakReference(listener)
    }

    /**
     * Cancels any running countdown first, so only one timer reports to the listener.
     */
    fun startCountdown(millis: Long) {
        timer?.cancel()
        timer = ListenerTimer(millis, 1000)
        timer?.start()
    }

    /**
     * Handles the SMS Retriever broadcast: passes a received message or a failure to the listener
     * and stops the countdown. On a timeout status the user consent request is started again.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }

        when (intent.action) {
            SmsRetriever.SMS_RETRIEVED_ACTION -> {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                if (smsRetrieverStatus == null) {
                    // no status: only the countdown is stopped
                } else if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                    // extras is non-null here, because the status was read from it.
                    val action =
                        extras!!.get(SmsRetriever.EXTRA_SMS_MESSAGE)
                    if (action is String) {
                        listenerRef.get()?.onSmsReceived(action)
                    }

                } else if (smsRetrieverStatus.statusCode == CommonStatusCodes.TIMEOUT) {
                    // On timeout, consent is requested again. The return skips the timer cancel
                    // below, so the countdown keeps running.
                    SmsUserConsent(context)
                        .request()
                    return
                } else {
                    // Any other status counts as a failure and is reported as a timeout.
                    listenerRef.get()?.onTimeout()
                }

                timer?.cancel()
                timer = null
            }
        }
    }

    inner class ListenerTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            listenerRef.get()?.onTimeout()
        }

        override fun onTick(secondsLeft: Long) {
            // Remaining millis are turned into whole seconds plus one, e.g. 4500 ms gives 5.
            val seconds = (secondsLeft / 1000) + 1
            listenerRef.get()?.onSecondsLeft(seconds)
        }

    }

    /**
     * Callbacks of [SmsRetrieverReceiver].
     */
    interface Listener {

        /**
         * Called with a message received through the SMS Retriever API
         *
         * @param msg Contents of SMS
         */
        fun onSmsReceived(msg: String)

        /**
         * Called on each second (while the timer hasn't fired)
         *
         * @param timeLeft seconds left until the timer fires
         */
        fun onSecondsLeft(timeLeft: Long)

        /**
         * Called when the countdown has finished or the retrieval failed
         *
         */
        fun onTimeout()
    }

    companion object {
        /**
         * The receiver is registered before consent is requested, so the result broadcast has a
         * receiver waiting. The caller keeps the returned instance.
         */
        fun startListening(activity: Activity, listener: Listener): SmsRetrieverReceiver {
            val smsRetrieverReceiver = SmsRetrieverReceiver(listener)
            ReceiverRegistrar.registerReceiverCompat(
                activity,
                smsRetrieverReceiver,
                SmsRetriever.SMS_RETRIEVED_ACTION
            )
            SmsUserConsent(activity)
                .request()
            return smsRetrieverReceiver
        }

    }
}
