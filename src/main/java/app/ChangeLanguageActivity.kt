package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.BaseBindingActivity as ContentActivity
import app.FragmentNavigation as FragmentNavigator
import app.ScreenEvents.Event as NavigationEvent
import o.MainApplication

class ChangeLanguageActivity :
        ContentActivity<ChangeLanguageBinding>(), ChangeLanguageFragment.Listener {
    override fun initViews(savedInstanceState: Bundle?) {
        // Absent extras read as not changing language, not from pre-login, and banking.
        FragmentNavigator.showFragment(
                this,
                contentBinding.container.getId(),
                ChangeLanguageFragment
                        .newInstance(
                                this,
                                intent.getBooleanExtra(CHANGE_LANGUAGE_ARG, false),
                                intent.getBooleanExtra(IS_FROM_PRELOGIN, false),
                                intent.getBooleanExtra(IS_BANKING, true)),
                false,
                null)
    }

    override fun onLanguageChanged() {
        startActivity(Intent(
                this,
                MainApplication.from(this).activities().mainActivityClass()
        ))
        // The main activity is started first, then this activity and those below it with the same
        // affinity are finished, so the new main screen is the one left.
        finishAffinity()
    }

    override fun onOpenMoreSettings() {
        // Relaunches with settings/more as the initial screen, using the launch mode currently set
        // in AppSettings.
        listOf(PresetParam("login/initialScreenTag", "settings/more")).also {
            launchWithParams(it, launchMode = AppSettings.getLaunchMode())
        }
    }

    // Language change events are not passed on to the base screen
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    override fun onScreenEvent(event: NavigationEvent) {
        if (event.tag != "languageChange") {
            super.onScreenEvent(event)
        }
    }

    override fun layoutId() = R.layout.act_settings_change_language

    companion object {
        /**
         * These keys are written by createIntentWithFlags and read in onCreateContent; renaming
         * one side silently falls back to the defaults.
         */
        private const val CHANGE_LANGUAGE_ARG = "isChangeLanguage"
        private const val IS_FROM_PRELOGIN = "isFromPrelogin"
        private const val IS_BANKING = "isBanking"

        /**
         * Retrieves the Activity Intent with the pre-login and banking flags set.
         *
         * @param context The Context.
         * @param isChangeLanguage A Boolean flag indicating whether is changing language.
         * @return The Intent for this screen.
         */
        fun createIntent(context: Context, isChangeLanguage: Boolean): Intent {
            return createIntentWithFlags(context, isChangeLanguage, true, true)
        }

        /**
         * Retrieves the Activity Intent.
         *
         * @param context The Context.
         * @param isChangeLanguage A Boolean flag indicating whether is changing language.
         * @param isFromPrelogin A Boolean flag indicating whether it's from the PreLogin state.
         * @param isBanking A Boolean flag indicating whether this is the banking scenario.
         * @return The Intent for this screen.
         */
        fun createIntentWithFlags(context: Context, isChangeLanguage: Boolean, isFromPrelogin: Boolean, isBanking: Boolean): Intent =
                Intent(context, ChangeLanguageActivity::class.java)
                        .putExtra(CHANGE_LANGUAGE_ARG, isChangeLanguage)
                        .putExtra(IS_FROM_PRELOGIN, isFromPrelogin)
                        .putExtra(IS_BANKING, isBanking)
    }
}
