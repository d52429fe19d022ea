package support

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sk.R
import o.DialogPinBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The alert dialog base builds the binding of the layout its dialog names. */
@RunWith(RobolectricTestRunner::class)
class BaseBindingAlertDialogFragmentTest {
    class PinAlertDialog : BaseBindingAlertDialogFragment<DialogPinBinding>() {
        override fun getBindingLayoutId() = R.layout.dialog_pin
        override fun setupDialog() { binding.title.text = "PIN" }
    }

    @Test
    fun aDialogOfAnotherLayoutGetsThatLayoutsBinding() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = PinAlertDialog()
        dialog.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("PIN", dialog.requireDialog().findViewById<android.widget.TextView>(R.id.title).text.toString())
    }
}
