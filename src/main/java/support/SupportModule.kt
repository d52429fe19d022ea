package support

import androidx.lifecycle.ViewModel
import app.ActionOTP
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The view models of the support screens, the app's push handler and its authorization manager (the authorization screen's view model is its coordinator). */
val supportModule = module {
    single { AuthorizationManager() }
    single<PushHandler> { PushNotificationHelper }
    viewModel<ViewModel>(named(AuthorizationActivity::class.java.name)) { AuthorizationCoordinator() }
    viewModel { (isChangeLanguage: Boolean, isBanking: Boolean, isFromPrelogin: Boolean) ->
        LanguageSettingsViewModel(isChangeLanguage, isBanking, isFromPrelogin, get(), LanguageSettingsViewModel.Repository(androidContext()))
    }
    viewModel { (isResetFlow: Boolean?, verificationMethod: String?, actionOtp: ActionOTP?) ->
        EmailActivationCodeViewModel(isResetFlow, verificationMethod, actionOtp, get())
    }
}
