package model

import android.os.Parcel
import android.os.Parcelable
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import response.ChartDataSeries
import rpc.DataItem

@RunWith(RobolectricTestRunner::class)
class ModelParcelTest {
    private fun <T> roundTrip(model: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun actionKeepsItsDataThroughAParcel() {
        val action = ActionSetValuesGlobal().apply { data = listOf(DataItem("card/id", "7"), DataItem("card/pin", null)) }
        val copy = roundTrip(action, ActionSetValuesGlobal.CREATOR)

        assertEquals("ActionSetValuesGlobal", copy.typeName)
        assertEquals(listOf("card/id", "card/pin"), copy.data.map { it.key })
        assertEquals("7", copy.data[0].value)
        assertNull(copy.data[1].value)
        copy.validate()
        assertThrows(RuntimeException::class.java) { ActionSetValuesGlobal().validate() }
    }

    @Test
    fun nestedModelsAndOptionalFieldsSurvive() {
        val series = ChartDataSeries().apply {
            values = listOf(BigDecimal("12.50"), BigDecimal("-3"))
            name = "Spending"
            amountFormat = AmountFormat(2, 3, ".", ",", suffix = " EUR")
        }
        val copy = roundTrip(series, ChartDataSeries.CREATOR)

        assertEquals(listOf(BigDecimal("12.50"), BigDecimal("-3")), copy.values)
        assertNull(copy.note)
        assertEquals(" EUR", copy.amountFormat.suffix)
        assertEquals(",", copy.amountFormat.decSym)
    }
}
