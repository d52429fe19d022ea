package support

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfViewerTest {
    @Test
    fun aDocumentThatCannotBeFetchedShowsItsErrorAndNoMoreProgress() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val missing = File(activity.cacheDir, "nowhere/statement.pdf")
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PdfViewerFragment.newInstance(missing.toURI().toString(), true)).commitNow()

        var dialog: AlertDialog? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowDialog.getLatestDialog() as? AlertDialog
            if (dialog != null) break
            Thread.sleep(10)
        }

        assertTrue(dialog!!.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("statement.pdf"))
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }
}
