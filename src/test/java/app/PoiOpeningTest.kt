package app

import android.location.Location
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoiOpeningTest {
    private fun poi(id: String, hours: String, lat: Double, lon: Double) =
        POIItemExt(id, id, "atm", hours, 0, lon, lat, null, null, null, emptyList())

    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun branchIsOpenWithinTodaysSlotsOnly() {
        // Sunday 2024-06-02, 10:30 local time
        DateTimeUtils.setCurrentMillisFixed(DateTime(2024, 6, 2, 10, 30).millis)
        assertTrue(poi("a", "#mon:08.00-16.00#sun:09.00-12.00", 0.0, 0.0).isValid())
        assertTrue(poi("b", "#sun:08.00-09.00 10.30-10.31", 0.0, 0.0).isValid())
        assertFalse(poi("c", "#sun:08.00-10.30", 0.0, 0.0).isValid())
        assertFalse(poi("d", "#mon:08.00-16.00", 0.0, 0.0).isValid())
        assertFalse(poi("e", "garbled", 0.0, 0.0).isValid())
    }

    @Test
    fun nearestBranchComesFirst() {
        val here = Location("test").apply { latitude = 45.81; longitude = 15.98 }
        val far = poi("far", "", 43.51, 16.44)
        val near = poi("near", "", 45.80, 15.97)
        val sorted = sortByDistance(listOf(far, near), here)!!
        assertEquals(listOf("near", "far"), sorted.map { it.id })
        assertEquals(1360.0, near.distance, 50.0)
    }
}
