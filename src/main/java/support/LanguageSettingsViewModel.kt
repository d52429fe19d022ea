package support

import android.content.Context
import app.AnalyticsTracker
import app.BaseApplication
import hr.telleza.android.jimba.mUCI.sk.R
import o.UserSession

/**
 * A language the app offers: its name, its language tag and the analytics name of choosing it.
 */
data class OptionItem(val label: Int, val value: String, val action: String?)

fun <K, V> Map<K, V>.findKey(value: V): K? = entries.firstOrNull { it.value == value }?.key

/**
 * The language settings: the languages, the one the app shows its texts in, and where the screen
 * goes once one is saved. Online means a user is logged in; direct means the banking session.
 */
class LanguageSettingsViewModel(
    val isChangeLanguage: Boolean,
    val isDirect: Boolean,
    val isPrelogin: Boolean,
    session: UserSession,
    val repository: Repository,
) : BaseViewModel() {

    val isOnline: Boolean = session.isUserLogged()

    val actions = Actions()

    sealed class Navigation : Action {
        override fun execute() {}

        object Next : Navigation()

        object Back : Navigation()
    }

    /** The app's languages; the chosen one becomes the app's locale. */
    class Repository(private val context: Context) {
        fun options(): List<OptionItem> = listOf(
            OptionItem(R.string.language_sk, "sk", "settings:language:sk"),
            OptionItem(R.string.language_en, "en", "settings:language:en"),
        )

        fun currentLanguage(): String = BaseApplication.from(context).getAppLocale().language

        fun saveLanguage(tag: String) = BaseApplication.from(context).localeProvider.setLanguageTag(tag)
    }

    /** The screen's analytics events. */
    class Actions {
        fun onSaveOnline() = AnalyticsTracker.trackAction(null, "online:settings:language:cta+save", "settings")

        fun onSaveOnlineToken() = AnalyticsTracker.trackAction(null, "online:token:settings:language:cta+save", "settings")

        fun onSavePrelogin() = AnalyticsTracker.trackAction(null, "prelogin:settings:language:cta+save", "settings")

        fun onOptionSelected(action: String) = AnalyticsTracker.trackAction(null, action, "settings")

        fun onDismiss() = AnalyticsTracker.trackAction(null, "prelogin:settings:language:cta+close", "settings")
    }
}
