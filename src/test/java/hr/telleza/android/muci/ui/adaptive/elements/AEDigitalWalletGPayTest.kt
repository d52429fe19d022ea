package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ElementViewFactory
import model.DigitalWallet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tasks.Tasks
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import support.AEDigitalWalletStatus
import support.GooglePayWalletData
import support.WalletStatusGPayBinding
import wallet.TapAndPayWalletService
import support.WalletStatusViewModel
import support.DigitalWalletBinding
import support.WalletHostActivity
import android.app.Activity
import android.content.Intent

/**
 * The Google Pay row of a card: on a device whose wallet knows none of the card's tokens (the Tap and Pay stand-in
 * has no wallet), the row offers to add the card; the status line shows only where the wallet lists the provider's
 * tokens.
 */
@RunWith(RobolectricTestRunner::class)
class AEDigitalWalletGPayTest {
    class Host : WalletHostActivity() {
        override fun getCurrentFragment() = null
    }

    class WalletScreen : AEFragment() {
        override val viewFactory = object : ElementViewFactory {
            override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter = throw UnsupportedOperationException()
        }

        override fun isFieldVisible(name: String) = true
        override fun setFooter(footer: AEModel) {}
    }

    @Test
    fun cardWithNoTokenOnTheDeviceOffersToAddItToGooglePay() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = WalletScreen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        val wallet = DigitalWallet().apply {
            card.maskedPan = "**** 1234"
            card.tokenProvider = "tp/VISA"
            card.tokenIds = listOf("token-1")
        }
        val presenter = AEDigitalWalletGPayPresenter(screen, wallet, FrameLayout(activity)).apply { initialize() }
        val binding = presenter.provideBinding() as DigitalWalletBinding
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)

        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(2, presenter.stateHolder.get())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(binding.actionButton.visibility, binding.progressBar.visibility))
        assertEquals("**** 1234", binding.cardContainer.contentDescription)
    }

    @Test
    fun theWalletsChangesAndTheWalletAppsResultsReachTheRowThroughItsScreenAndActivity() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = WalletScreen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        val wallet = DigitalWallet().apply {
            card.maskedPan = "**** 1234"
            card.tokenIds = listOf("token-1")
        }
        val presenter = AEDigitalWalletGPayPresenter(screen, wallet, FrameLayout(activity)).apply { initialize() }
        screen.rootPresenter = presenter
        presenter.stateHolder.set(3)
        screen.onWalletChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, presenter.stateHolder.get())

        // The wallet app hands the card's new token back (request code: the card's last four digits + 1001).
        activity.startActivityForResult(Intent(), 1234 + 1001)
        shadowOf(activity).receiveResult(Intent(), Activity.RESULT_OK, Intent().putExtra("extra_issuer_token_id", "token-2"))
        assertEquals(listOf("token-1", "token-2"), wallet.card.tokenIds)
        assertEquals(setOf("token-2"), activity.cardTokenIds["**** 1234"])
    }

    private fun statusShown(walletTokens: List<TokenStatus>?): Int {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        if (walletTokens != null) loadKoinModules(module {
            single {
                WalletStatusViewModel(TapAndPayWalletService(object : TapAndPayClient(activity) {
                    override fun listTokens(tokenServiceProvider: Int) = Tasks.forResult(walletTokens)
                }))
            }
        })
        val screen = WalletScreen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        val status = AEDigitalWalletStatus().apply { digitalWalletData = GooglePayWalletData().apply { tokenProvider = "tp/VISA" } }
        val presenter = AEDigitalWalletStatusGPayPresenter(screen, status, FrameLayout(activity)).apply { initialize() }
        shadowOf(Looper.getMainLooper()).idle()
        return (presenter.provideBinding() as WalletStatusGPayBinding).statusView.visibility
    }

    @Test
    fun statusLineShowsWhenTheWalletListsTheProvidersTokensAndNotWithoutAWallet() {
        assertEquals(View.GONE, statusShown(null))
        assertEquals(View.VISIBLE, statusShown(listOf(TokenStatus(true))))
    }
}
