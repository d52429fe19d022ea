package app

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigateActionTest {
    @Test
    fun staticNavigationFromTheServerOpensItsRoute() {
        val parcel = Parcel.obtain()
        ActionNavigateStatic().apply { route = "contact_us" }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val action = ActionNavigateStatic.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        val activity = Robolectric.buildActivity(LbsActivity::class.java).setup().get()
        activity.handleAction(action)

        assertEquals(DummyBase::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
