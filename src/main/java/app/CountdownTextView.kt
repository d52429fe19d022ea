/*
 * Shows a live countdown in a text view. Assigning data works out the time left until the target
 * date, prints it through a UTC date format into the template text, and applies font, size, color
 * and gravity. It then starts a one-second Countdown timer that replaces any earlier one. Each
 * tick rewrites the text from the remaining milliseconds, and the finish step shows the zero value
 * before invoking the finish callback.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import java.text.SimpleDateFormat
import java.time.Duration as TimeInterval
import java.time.Instant as TimePoint
import java.util.Date
import java.util.TimeZone
import o.FontResolver as FontRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent as DiComponent
import org.koin.core.component.KoinScopeComponent as ScopedComponent
import org.koin.mp.KoinPlatformTools as DiPlatformTools
import app.LabelTimer as CountdownTemplate

class CountdownTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppTextView(context, attrs, defStyleAttr), DiComponent {
    companion object {
        /**
         * Fixing the zone to UTC lets a millisecond duration print as a clock time with no local
         * offset: 90,000 ms in "mm:ss" prints "01:30" on any device.
         */
        private fun utcDateFormat(format: String): SimpleDateFormat {
            val formatter = SimpleDateFormat(format)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            return formatter
        }
    }

    @OptIn(KoinInternalApi::class)
    @JvmField
    val fontRepository: Lazy<FontRepository> = lazy(DiPlatformTools.defaultLazyMode()) {
        val component: DiComponent = this
        (if (component is ScopedComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get(FontRepository::class, null, null) as FontRepository
    }

    var data: CountdownTemplate? = null
        set(value) {
            field = value
            if (value != null) {
                val countryTimeZone = TimePoint.ofEpochMilli(System.currentTimeMillis())
                val countryTimestamp = TimePoint.ofEpochMilli(
                        value.timerData.targetDate
                )
                val timeDiff = TimeInterval.between(
                        countryTimeZone,
                        countryTimestamp
                ).toMillis()
                // A target already in the past gives a negative difference, which is clamped to 0,
                // so the text shows the zero value and the timer finishes at once.
                var timestamp = timeDiff.coerceAtLeast(0)

                val textFormattedWithTimestamp = String.format(
                        value.text,
                        utcDateFormat(value.timerData.dateFormat).format(Date(timestamp))
                )

                text = textFormattedWithTimestamp

                val pinPadFontPack = fontRepository.value
                val pinPadFontDescriptor = pinPadFontPack.resolve(value.fontStyle)

                typeface = pinPadFontDescriptor.typeface
                pinPadFontDescriptor.letterSpacing?.let {
                    // Letter spacing is measured in ems, so the raw spacing is divided by the font
                    // size: a spacing of 2 at size 20 gives 0.1.
                    letterSpacing = it.toFloat() / value.fontSize
                }
                textSize = value.fontSize.toFloat()

                setTextColor(Color.parseColor(value.fontColor))
                gravity = when (value.extraFlags) {
                    0 -> Gravity.CENTER
                    1 -> Gravity.END
                    2 -> Gravity.TOP
                    3 -> Gravity.BOTTOM
                    else -> Gravity.START
                }

                // The previous timer is cancelled first so that only one timer keeps writing the
                // text.
                countDownTimer?.cancel()
                countDownTimer = Countdown(timestamp).apply {
                    start()
                }
            }
        }

    var countDownFinishedCallback: (() -> Unit)? = null

    @JvmField
    var countDownTimer: Countdown? = null

    /**
     * Reads data at construction and on every tick and finish, so data must stay set while it
     * runs; ticks arrive about every 1000 ms with the remaining milliseconds.
     */
    inner class Countdown(timestamp: Long) : CountDownTimer(timestamp, 1000) {
        private val formatter: SimpleDateFormat = utcDateFormat(
                data!!.timerData.dateFormat
        )

        override fun onFinish() {
            val textFormattedEmpty = String.format(
                    data!!.text,
                    formatter.format(Date(0L))
            )

            this@CountdownTextView.text = textFormattedEmpty

            countDownFinishedCallback?.invoke()
        }

        override fun onTick(p0: Long) {
            val textFormattedWithTimestamp = String.format(
                    data!!.text,
                    formatter.format(Date(p0))
            )

            text = textFormattedWithTimestamp
        }

    }
}
