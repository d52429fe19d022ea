package support

import androidx.lifecycle.ViewModel
import app.ActionOTP
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.AnalyticsTracker
import com.google.android.gms.tapandpay.TapAndPayClient
import wallet.TapAndPayWalletService
import wallet.WalletService
import app.AEFragment
import app.ActionHost
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter
import model.Action

/** The view models of the support screens, the app's push handler and its authorization manager (the authorization screen's view model is its coordinator). */
val supportModule = module {
    single { AuthorizationManager() }
    // The device wallet (Google Pay; its stand-in here), the chosen card and the analytics the wallet presenters take.
    single<WalletService> { TapAndPayWalletService(TapAndPayClient(androidContext())) }
    single { WalletCardStore() }
    single { WalletStatusViewModel(get()) }
    single { AnalyticsTracker }
    // A map point's styles, which its details panel (PoiDetailsView) takes from here.
    single { ColorResolver }
    // A web view element's loader and its URL rules' client (its actions run on the element's screen).
    single<WebContentLoader> { AnalyticsTracker }
    factory { (rules: List<UrlRule>, screen: AEFragment) ->
        AEWebViewPresenter.UrlRuleWebViewClient(rules, object : ActionHost {
            override fun handleAction(action: Action) = screen.doAction(action)
        })
    }
    single<PushHandler> { PushNotificationHelper }
    viewModel<ViewModel>(named(AuthorizationActivity::class.java.name)) { AuthorizationCoordinator() }
    viewModel { (isChangeLanguage: Boolean, isBanking: Boolean, isFromPrelogin: Boolean) ->
        LanguageSettingsViewModel(isChangeLanguage, isBanking, isFromPrelogin, get(), LanguageSettingsViewModel.Repository(androidContext()))
    }
    viewModel { (isResetFlow: Boolean?, verificationMethod: String?, actionOtp: ActionOTP?) ->
        EmailActivationCodeViewModel(isResetFlow, verificationMethod, actionOtp, get())
    }
    // The security profile's state and calls (o.ProfileTrackerProvider takes one per screen).
    factory { o.ProfileTracker(get()) }
    viewModel { o.NonCitizenVerificationViewModel() }
    // The branch and ATM map (PointsMapFragment): its view model, shared by the activity, and its icons and adapter.
    factory { LocationChecker(androidContext()) }
    viewModel { PointsMapViewModel(androidContext(), get()) }
    factory { PointClusterRenderer(androidContext()) }
    factory { MapAdapter() }
}
