package wallet

import android.app.Activity
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The wallet service hands a card's provisioning data to the device wallet with the wallet's network and provider ids. */
@RunWith(RobolectricTestRunner::class)
class TapAndPayWalletServiceTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val pushed = mutableListOf<Pair<PushTokenizeRequest, Int>>()
    private val service = TapAndPayWalletService(object : TapAndPayClient(activity) {
        override fun pushTokenize(activity: Activity, request: PushTokenizeRequest, requestCode: Int) {
            pushed.add(request to requestCode)
        }
    })

    private fun card(network: String) = CardProvisioningData("opc", network, "tp/MASTERCARD", "1234", "My card",
        CardProvisioningData.Address(firstLine = "Ilica 1", city = "Zagreb", postalCode = "10000"))

    @Test
    fun pushProvisioningSendsTheCardWithItsNetworkProviderAndAddress() {
        service.pushTokenize(activity, card("cn/VISA"), 1001)

        val (request, requestCode) = pushed.single()
        assertEquals(listOf(4, 3, 1001), listOf(request.network, request.tokenServiceProvider, requestCode))
        assertEquals("opc", String(request.opaquePaymentCard))
        assertEquals(listOf("1234", "My card"), listOf(request.lastDigits, request.displayName))
        val address = request.userAddress!!
        assertEquals(listOf("Ilica 1", null, "Zagreb", "10000"), listOf(address.address1, address.address2, address.locality, address.postalCode))
    }

    @Test
    fun anUnknownNetworkSendsNothing() {
        service.pushTokenize(activity, card("tp/VISA"), 1001)

        assertTrue(pushed.isEmpty())
    }
}
