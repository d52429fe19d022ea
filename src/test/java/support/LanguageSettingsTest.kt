package support

import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import o.MainApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageSettingsTest {
    class Host : FragmentActivity(), BaseLanguageSettingsFragment.Navigator {
        val calls = mutableListOf<String>()
        override fun onNext() { calls.add("next") }
        override fun onBack() { calls.add("back") }
    }

    private fun show(isBanking: Boolean): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = BaseLanguageSettingsFragment.create(host, isChangeLanguage = true, isFromPrelogin = false, isBanking = isBanking)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return host
    }

    private fun save(languages: RadioGroup) = ((languages.parent as ViewGroup).getChildAt(1) as Button).performClick()

    @Test
    fun aLoggedInUserGoesOnOnlyFromTheBankingSession() {
        MainApplication.from(RuntimeEnvironment.getApplication()).updateSession(Any())
        val banking = show(isBanking = true)
        save(banking.findViewById(R.id.selectLanguage))
        val token = show(isBanking = false)
        save(token.findViewById(R.id.selectLanguage))

        assertEquals(listOf("next"), banking.calls)
        assertEquals(emptyList<String>(), token.calls)
    }

    @Test
    fun savingALanguageChangesTheAppLocaleAndGoesBack() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = BaseLanguageSettingsFragment.create(host, isChangeLanguage = true, isFromPrelogin = true, isBanking = false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val languages = host.findViewById<RadioGroup>(R.id.selectLanguage)
        val english = languages.getChildAt(1) as RadioButton
        assertEquals("English", english.text.toString())
        assertEquals(true, english.isChecked)

        (languages.getChildAt(0) as RadioButton).performClick()
        save(languages)

        assertEquals("sk", BaseApplication.from(host).getAppLocale().language)
        assertEquals(listOf("back"), host.calls)
    }

    @Test
    fun comingBackToTheLanguageScreenShowsItsLanguages() {
        val host = show(isBanking = false)
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, androidx.fragment.app.Fragment())
            .addToBackStack(null).commit()
        host.supportFragmentManager.executePendingTransactions()
        host.supportFragmentManager.popBackStackImmediate()

        val english = host.findViewById<RadioGroup>(R.id.selectLanguage).getChildAt(1) as RadioButton
        assertEquals("English", english.text.toString())
        assertEquals(true, english.isChecked)
    }
}
