package support

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContextUtilsTest {
    @Test
    fun anErrorDialogOffersTheDefaultButtonAndRunsItsAction() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var ran = 0
        activity.showDialog("No connection", onAction = { ran++ })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(activity.getString(R.string.something_wrong), ok.text.toString())
        ok.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, ran)
    }

    @Test
    fun copiedTextIsMarkedSensitive() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.copyToClipboard("123456")
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("123456", clip.getItemAt(0).text.toString())
        assertTrue(clip.description.extras.getBoolean(ClipDescription.EXTRA_IS_SENSITIVE))
    }

    @Test
    fun copyingWithoutAContextDoesNothing() {
        (null as Context?).copyToClipboard("123456")
    }
}
