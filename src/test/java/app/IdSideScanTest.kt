package app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdSideScanTest {
    @Test
    fun theIdSideScanClosesBeforeItsCameraWhileTheScanLibraryIsNotAuthorized() {
        val activity = Robolectric.buildActivity(IdScanActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
