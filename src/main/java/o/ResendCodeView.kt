/*
 * Shows a code image with a countdown to its expiry and offers regeneration once it lapses.
 * Setting imageData cancels any running timer, starts a ResendTimer for the remaining time, loads
 * the image and resets the view to its counting state. The timer's ticks update the seconds shown.
 * onFinish swaps in the hint and the regenerate button, and dims the image. The button reaches
 * regenerateBtnCallback through notifyRegenerate.
 */
package o

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.QrImageResponse as ImageData

class ResendCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ResendCodeBinding

    var hint: String? = null
    var fragment: Fragment? = null
    var regenerateBtnCallback: (() -> Unit)? = null
    var pendingAction: PendingAction? = null
        set(value) {
            field = value
            binding.pendingActionText.setText(value?.text)
        }
    var imageData: ImageData? = null
        set(value) {
            field = value
            // Time left until expiresAt, clamped so that a past expiry gives 0 and the timer
            // finishes at once.
            val expires = TimeInterval(TimePoint.now(), TimePoint(value?.expiresAt)).millis
                .coerceAtLeast(0)
            // Cancelling first keeps only one timer writing to the views.
            timer?.cancel()
            timer = ResendTimer(expires).apply { start() }
            value?.image?.let { image ->
                ServiceLocator.ensureInitialized()
                ServiceLocator.services().value.imageLoader()
                    .load(image, context)
                    .fetch(binding.image) {}
            }
            binding.messageText.setText(value?.message)
            binding.regenerateButton.visibility = View.GONE
            binding.countdownText.visibility = View.VISIBLE
            binding.image.alpha = 1f
        }

    inner class ResendTimer(private val totalMillis: Long): CountDownTimer(totalMillis, 1000){
        override fun onFinish() {
            binding.pendingActionText.visibility = View.GONE
            binding.messageText.visibility = View.VISIBLE
            binding.messageText.setText(hint)
            binding.regenerateButton.visibility = View.VISIBLE
            binding.countdownText.visibility = View.GONE
            binding.image.alpha = 0.1f
        }

        override fun onTick(millisUntilFinished: Long) {
            // Once 10 s have elapsed, for example a total of 60000 with 50000 left, the pending
            // action text replaces the message; the GONE check makes this swap happen only once.
            if(totalMillis-millisUntilFinished >= 10000 && binding.pendingActionText.visibility == View.GONE){
                binding.pendingActionText.visibility = View.VISIBLE
                binding.messageText.visibility = View.GONE
            }
            // Whole seconds left come from integer division, so 45500 ms shows 45.
            binding.countdownText.setText(String.format("%d", millisUntilFinished/1000))
        }

    }

    var timer: ResendTimer? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_generate_instant_payment_code,this,true)
        binding.setView(this)
        binding.regenerateButton.setOnClickListener{ notifyRegenerate(this) }
    }

    companion object {

        fun notifyRegenerate(dir: ResendCodeView) {
            dir.regenerateBtnCallback?.invoke()
        }

    }
}
