package response

import android.os.Parcel
import app.ActionLogout
import o.MarkupSource
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoCardParcelTest {
    @Test
    fun aParcelledCardKeepsItsClickAction() {
        val parcel = Parcel.obtain()
        PromoCard().apply { title = MarkupSource().apply { text = "Save more" }; action = ActionLogout() }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = PromoCard.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertTrue(copy.action is ActionLogout)
    }
}
