package support

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockStatusTest {
    class Host : FragmentActivity(), BlockStatusFragment.BlockCallbacks, UserBlockedInfoFragment.Listener {
        val calls = mutableListOf<String>()
        override fun onBlock() { calls.add("block") }
        override fun onUnblock() { calls.add("unblock") }
        override fun onContinue() { calls.add("continue") }
    }

    private fun show(fragment: Fragment): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    @Test
    fun statusScreenOffersTheOppositeOfTheUsersState() {
        val blocked = show(BlockStatusFragment.newInstance(true))
        assertEquals("Your user ID is blocked", blocked.findViewById<TextView>(R.id.textStatus).text.toString())
        blocked.findViewById<Button>(R.id.actionButton).performClick()

        val active = show(BlockStatusFragment.newInstance(false))
        assertEquals("Block", active.findViewById<Button>(R.id.actionButton).text.toString())
        active.findViewById<Button>(R.id.actionButton).performClick()

        assertEquals(listOf("unblock"), blocked.calls)
        assertEquals(listOf("block"), active.calls)
    }

    @Test
    fun blockedUserInfoLeadsToUnblockOrToTheToken() {
        val host = show(UserBlockedInfoFragment())
        host.findViewById<Button>(R.id.btnConfirm).performClick()
        host.findViewById<Button>(R.id.btnOk).performClick()
        assertEquals(listOf("unblock", "continue"), host.calls)
    }
}
