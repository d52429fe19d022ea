package o

import android.content.Intent
import android.os.Parcel
import app.FatBundleIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WrappedStateActivityTest {
    @Test
    fun packedExtrasArePlainWhenTheScreenStartsAndSavedStateIsWrapped() {
        val packed = FatBundleIntent().putExtra("user", "ana")
        val parcel = Parcel.obtain()
        packed.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        val controller = Robolectric.buildActivity(WrappedStateActivity::class.java, received).setup()
        assertEquals("ana", controller.get().intent.getStringExtra("user"))

        val saved = android.os.Bundle()
        controller.saveInstanceState(saved)
        assertEquals(setOf("\$\$FAT_BUNDLE"), saved.keySet())
    }
}
