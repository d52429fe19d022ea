package o

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SMS code screen reads the code's SMS while it shows; the SMS stops the reading. */
@RunWith(RobolectricTestRunner::class)
class AcSmsScreenTest {
    @Test
    fun theScreenReadsTheSmsUntilTheCodesSmsArrives() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AcSmsFragment.newInstance(false)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        fun readers() = shadowOf(activity.application).registeredReceivers.count { it.broadcastReceiver is CountdownReceiver }
        assertEquals(1, readers())

        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 123456"), SmsRetriever.SEND_PERMISSION)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, readers())
    }
}
