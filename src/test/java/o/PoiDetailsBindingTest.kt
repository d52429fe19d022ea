package o

import android.os.Parcel
import android.view.LayoutInflater
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.PointOfInterest

/** The map's details panel (view_lbs_details) shows a branch's address and place, and its category by whether it is online. */
@RunWith(RobolectricTestRunner::class)
class PoiDetailsBindingTest {
    private val binding = PoiDetailsBinding(null, LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.view_lbs_details, null))

    private fun poi(online: Boolean) = object : PointOfInterest() {
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }.apply { address = "Ilica 1"; city = "Zagreb"; region = "Grad Zagreb"; isOnline = online }

    @Test
    fun aBranchShowsItsAddressPlaceAndCategory() {
        binding.setPoi(poi(false))
        binding.executePendingBindings()
        assertEquals("Ilica 1,", binding.poiAddress.text.toString())
        assertEquals("Zagreb, Grad Zagreb", binding.poiCityAndRegion.text.toString())
        assertEquals("Branch", binding.poiCategory.text.toString())

        binding.setPoi(poi(true))
        binding.executePendingBindings()
        assertEquals("Online", binding.poiCategory.text.toString())
    }
}
