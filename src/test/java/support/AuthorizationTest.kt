package support

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sk.R
import model.Action
import o.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthorizationTest {
    private fun open(intent: Intent): AuthorizationActivity {
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun opensOnTheConfirmationAndACancelledResultIsNotAuthorized() {
        val activity = open(Intent(RuntimeEnvironment.getApplication(), AuthorizationActivity::class.java))
        assertEquals("Confirm this request with your token", activity.findViewById<TextView>(R.id.textTitle).text.toString())

        activity.findViewById<Button>(R.id.btnConfirm).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.findViewById<Button>(R.id.btnOk).performClick()

        assertEquals(false, MainApplication.from(activity).authorizationManager().authorized)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aConfirmedAuthorizationHandsItsActionBack() {
        val action = ActionBroadcast().apply { broadcastType = "refresh" }
        val activity = open(Intent(RuntimeEnvironment.getApplication(), AuthorizationActivity::class.java)
            .putExtra("action", ActionWrapper(action)))
        activity.findViewById<Button>(R.id.btnConfirm).performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("refresh", (result.resultIntent.getParcelableExtra<Action>("postAction") as ActionBroadcast).broadcastType)
    }
}
