package o

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.DummyBase
import app.FragmentHostActivity
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The contact-options row shows when the app offers contact options, and its tap opens the contacts screen as a public screen. */
@RunWith(RobolectricTestRunner::class)
class ContactOptionsTest {
    @Test
    fun rowShowsAndItsTapOpensTheContactsScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra("fragmentClass", ContactOptionsFragment::class.java)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.supportFragmentManager.findFragmentById(R.id.container) as ContactOptionsFragment
        val row = (screen.binding.root as ViewGroup).getChildAt(1)

        assertEquals(View.VISIBLE, row.visibility)
        assertEquals("Contact us", screen.binding.titleText.text.toString())
        row.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(DummyBase::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("IS_PUBLIC_SCREEN", false))
    }
}
