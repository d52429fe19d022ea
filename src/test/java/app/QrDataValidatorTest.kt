package app

import app.QrDataValidator.ValidationResult
import app.ReviewItems.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A scanned QR code is read as a login, a single order's review or a list of orders with their total; anything else is empty. */
@RunWith(RobolectricTestRunner::class)
class QrDataValidatorTest {
    private val resources = RuntimeEnvironment.getApplication().resources
    private val pay = "Order1|PAY|x|Shop|HR12|Bank|10.00|EUR|01.02.2027|Ana|N"

    @Test
    fun qrCodesAreReadByTheirKind() {
        val login = QrDataValidator().validate("Order1|LOGINIBN|01.02.2027 10:20:30", resources)
        assertEquals(Item.Field("Date", "01.02.2027 10:20:30", false, null), (login as ValidationResult.ValidationResultLogin).data[2])
        val review = QrDataValidator().validate(pay, resources) as ValidationResult.ValidationResultReview
        assertEquals("online:token:qr:review+data", review.analyticsPageName)
        val orders = QrDataValidator().validate("$pay;${pay.replace("10.00", "5.50")}", resources) as ValidationResult.ValidationResultOrderList
        assertEquals(2, orders.numberOfOrders)
        assertEquals(Item.Field("Total", "15.50 EUR", false, null), orders.data.last())
        assertTrue(QrDataValidator().validate("hello", resources) is ValidationResult.Empty)
    }

    @Test
    fun anOrderWithoutADateGetsNoDateHeader() {
        val orders = QrDataValidator().validate("$pay;${pay.replace("01.02.2027", "")}", resources) as ValidationResult.ValidationResultOrderList
        assertEquals(1, orders.data.count { it is Item.Header })
    }
}
