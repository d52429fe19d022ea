package support

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the support screens. */
val supportModule = module {
    viewModel { (isChangeLanguage: Boolean, isBanking: Boolean, isFromPrelogin: Boolean) ->
        LanguageSettingsViewModel(isChangeLanguage, isBanking, isFromPrelogin, get(), LanguageSettingsViewModel.Repository(androidContext()))
    }
}
