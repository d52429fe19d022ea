package app

import android.os.Parcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Values and responses written to a parcel come back from it. */
@RunWith(RobolectricTestRunner::class)
class ParcelValuesTest {
    private fun <T> throughAParcel(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun anIntArrayComesBack() {
        val copy = throughAParcel({ ParcelValues.writeObject(it, intArrayOf(1, 2)) }, { ParcelValues.readObject(it) })
        assertArrayEquals(intArrayOf(1, 2), copy as IntArray)
    }

    @Test
    fun aRecoveredTokenComesBack() {
        val response = RecoverTokenResponse().apply { token = "t1" }
        @Suppress("DEPRECATION")
        val copy = throughAParcel({ it.writeParcelable(response, 0) }, { it.readParcelable<RecoverTokenResponse>(RecoverTokenResponse::class.java.classLoader) })
        assertEquals("t1", copy!!.token)
    }
}
