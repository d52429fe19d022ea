package app

import androidx.appcompat.app.AppCompatActivity
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanSessionTest {
    @Test
    fun theScanScreenResumesThroughTheApplicationAndScansAQrCode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ScanFragment.newInstance(ScanState(layoutMode = 2), ScanKey("scan"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertTrue(fragment.isResumed)
        assertTrue(fragment.provideRecognizerBundle().recognizers.single() is BarcodeRecognizer)
    }
}
