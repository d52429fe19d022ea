package model

import android.os.Parcel
import android.os.Parcelable
import app.ImageEmb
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
    class Currency : CurrencyInfo {
        override fun writeToParcel(dest: Parcel, flags: Int) {}

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Currency> = object : Parcelable.Creator<Currency> {
                override fun createFromParcel(parcel: Parcel) = Currency()
                override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
            }
        }
    }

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

    @Test
    fun exchangeRateKeepsItsIconThroughAParcel() {
        val rate = AEExchangeRate().apply {
            triggerKey = "amount"
            currency = Currency()
            rates = listOf()
            icon = ImageEmb().apply { data = "flag" }
        }
        val copy = roundTrip(rate, AEExchangeRate.CREATOR)

        assertEquals("flag", (copy.icon as? ImageEmb)?.data)
    }
}
