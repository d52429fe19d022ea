package app

import android.content.Intent
import android.os.Looper
import o.ScreenConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.BottomNavigationScreenRequest

/** A server's bottom-navigation screen opens through the registry as app.TabNavigationFragment, its tabs in its bar. */
@RunWith(RobolectricTestRunner::class)
class TabNavigationFlowTest {
    @Test
    fun theBottomNavigationFlowShowsItsTabs() {
        val tabs = listOf("Accounts", "Payments").map { name -> ActionNavigateTab().apply { tabId = name; text = name } }
        val screen = AEScreenBottomNavigation().apply { actions = tabs }
        val flow = ScreenConfig().apply { restrictions = listOf(BottomNavigationScreenRequest(screen)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("screenManager", flow)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val menu = (activity.currentScreenFragment as TabNavigationFragment).navigationBar.bottomNavigation.menu
        assertEquals(listOf("Accounts", "Payments"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }
}
