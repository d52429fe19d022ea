package support

import android.widget.Button
import app.UserStatusBinding
import androidx.databinding.DataBindingUtil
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

    private fun statusOf(fragment: Fragment): UserStatusBinding =
        DataBindingUtil.getBinding<UserStatusBinding>(fragment.requireView())!!.also { it.executePendingBindings() }

    @Test
    fun statusScreenOffersTheOppositeOfTheUsersState() {
        val blockedScreen = BlockStatusFragment.newInstance(true)
        val blocked = show(blockedScreen)
        assertEquals("Your user ID is blocked", statusOf(blockedScreen).statusText.text.toString())
        statusOf(blockedScreen).actionButton.performClick()

        val activeScreen = BlockStatusFragment.newInstance(false)
        val active = show(activeScreen)
        assertEquals("Block", statusOf(activeScreen).actionButton.text.toString())
        statusOf(activeScreen).actionButton.performClick()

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
