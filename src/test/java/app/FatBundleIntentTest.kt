package app

import android.content.Intent
import android.os.Parcel
import o.FatBundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FatBundleIntentTest {
    @Test
    fun extrasTravelAsOneBundleAndComeBackOnUnwrap() {
        val intent = FatBundleIntent().putExtra("user", "ana").putExtra("count", 3)
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        received.setExtrasClassLoader(FatBundle::class.java.classLoader)
        assertEquals(setOf("\$\$FAT_BUNDLE"), received.extras!!.keySet())

        FatBundleIntent.unwrap(received)
        assertEquals("ana", received.getStringExtra("user"))
        assertEquals(3, received.getIntExtra("count", 0))
    }
}
