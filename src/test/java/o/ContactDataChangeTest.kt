package o

import android.os.Looper
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import bankserver.BankServer
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rpc.DataItem

/** The phone number's change as the security profile starts it: the code sent and typed, the new number stored on the server. */
@RunWith(RobolectricTestRunner::class)
class ContactDataChangeTest {
    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stop() = server.close()

    private fun <T> waitFor(find: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown")
    }

    @Test
    fun theNewPhoneNumberReachesTheServerWithTheCodeItSent() {
        loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
        val intent = ContactDataActivity.createIntent(RuntimeEnvironment.getApplication(),
            "verificationMethodType/phoneNumber", "1002", "**********233", null)
        val activity = Robolectric.buildActivity(ContactDataActivity::class.java, intent).setup().get()
        fun <T> top(type: Class<T>) = activity.supportFragmentManager.fragments.lastOrNull()?.takeIf { type.isInstance(it) }?.let(type::cast)
        val verify = waitFor { top(VerifyContactDataFragment::class.java) }.binding
        assertEquals("**********233", activity.requireBinding().titleToolbar.text.toString())
        verify.codeInput.editText!!.setText(server.bank().messagesTo("1002").last().substringAfterLast(' '))
        verify.confirmButton.performClick()
        val enter = waitFor { top(EnterContactDataFragment::class.java) }.requireView()
        enter.findViewById<EditText>(android.R.id.edit).setText("+385981119876")
        enter.findViewById<View>(android.R.id.button1).performClick()

        // the server took the number (its answer ends at the hidden reader, shown as an error)
        val details = { runBlocking { UserDetailsTask(GlobalContext.get().get(), this, listOf(DataItem("user/id", "1002")))().await().value!!.userName } }
        assertEquals("**********876", waitFor { details().takeIf { it.endsWith("876") } })
    }

    @Test
    fun theCodeScreenShowsWhenTheScreenIsRecreatedWhileTheCodeIsBeingSent() {
        loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
        val intent = ContactDataActivity.createIntent(RuntimeEnvironment.getApplication(),
            "verificationMethodType/phoneNumber", "1002", "**********233", null)
        // recreated (as on rotation) before the answer to the code's request is handled
        val activity = Robolectric.buildActivity(ContactDataActivity::class.java, intent).create().recreate().get()
        waitFor { activity.supportFragmentManager.fragments.lastOrNull() as? VerifyContactDataFragment }
    }
}
