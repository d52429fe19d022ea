package o

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.DummyBase
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.PreloginActivity

/** Support, from the start, shows the bank's contact options list; its "Using the app" row opens its page. */
@RunWith(RobolectricTestRunner::class)
class ContactOptionsListTest {
    @Test
    fun supportListsTheContactOptionsAndARowOpensItsPage() {
        val prelogin = Robolectric.buildActivity(PreloginActivity::class.java).setup().get()
        prelogin.encoder().root.findViewById<View>(R.id.featureStart).performClick()
        val contacts = Robolectric.buildActivity(DummyBase::class.java, shadowOf(prelogin).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = contacts.supportFragmentManager.findFragmentById(R.id.contactOptionsContainer) as BankContactOptionsFragment
        assertEquals(13, list.binding.optionsContainer.childCount)
        list.binding.optionsContainer.findViewById<View>(R.id.optionUSetrete).performClick()
        assertEquals("https://www.example.com/using-the-app", shadowOf(contacts).nextStartedActivity.dataString)
    }

    @Test
    fun theHeaderTakesTheTitleOfTheListsRecreatedView() {
        val contacts = Robolectric.buildActivity(DummyBase::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = contacts.supportFragmentManager.findFragmentById(R.id.contactOptionsContainer) as BankContactOptionsFragment
        BaseHeaderFragment.updateHeaderText(list, NestedScrollView(contacts), 10000)
        contacts.supportFragmentManager.beginTransaction().detach(list).commitNow()
        contacts.supportFragmentManager.beginTransaction().attach(list).commitNow()
        list.binding.titleText.text = "Contacts"
        BaseHeaderFragment.updateHeaderText(list, NestedScrollView(contacts), 10000)
        assertEquals("Contacts", list.requireView().findViewById<TextView>(R.id.headerText).text.toString())
    }
}
