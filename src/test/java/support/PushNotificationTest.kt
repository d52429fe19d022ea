package support

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import bankserver.BankServer
import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity
import java.nio.file.Paths
import o.MainApplication
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import o.osData
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rpc.DataItem

/** Push notifications: shown by the FCM handler's calls, then opened on the push screen and routed by their data. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    private fun open(vararg data: Pair<String, String>): PushActivity {
        val intent = Intent(app, PushActivity::class.java)
            .putParcelableArrayListExtra("METADATA", ArrayList(data.map { DataItem(it.first, it.second) }))
            .putExtra("route", "extras")
        return Robolectric.buildActivity(PushActivity::class.java, intent).setup().get()
    }

    private fun started(activity: PushActivity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun aPushIsShownAsANotificationThatOpensThePushScreenWithItsData() {
        val data = Bundle().apply {
            putString("title", "")
            putString("content", "Your payment is waiting")
            putString("SECTION", "int")
            putInt("badge", 3)
        }
        PushNotificationHelper.showNotification(app, "int", data, 7, PushNotificationHelper.createNotificationIntent(app, data, "int", 7))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(7)
        // An empty title gets the default; only string values go into the screen's data.
        assertEquals("Smart Banking", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your payment is waiting", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushActivity::class.java.name, opened.component!!.className)
        val metadata = opened.getParcelableArrayListExtra<DataItem>("METADATA")!!.associate { it.key to it.value }
        assertEquals(mapOf("title" to "", "content" to "Your payment is waiting", "SECTION" to "int"), metadata)
    }

    @Test
    fun theServiceStoresANewPushHandleAndAMessageEndsAtTheHiddenSettingsLookup() {
        val service = Robolectric.buildService(osData::class.java).create().get()
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "handle-1"))
        assertEquals("handle-1", app.prefs().getString("fcmRegId", null))
        // A message reaches the handler, whose settings (o.NativeSessionFileGzipper) resolve hidden names first.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("SECTION", "int").putExtra("content", "Hi")
        val error = assertThrows(ExceptionInInitializerError::class.java) { service.handleIntent(message) }
        assert(error.cause is IllegalStateException)
    }

    @Test
    fun anOpenedPreloginPushRoutesItsTokenScreenThroughTheAppsRouteTarget() {
        val next = started(open("SECTION" to "int", "FOCUS_L1" to "prelogin:smartkey+settings"))!!
        assertEquals(SplashScreenActivity::class.java.name, next.component!!.className)
        assertEquals("prelogin:smartkey+settings", next.getStringExtra("KEY_MTOKEN"))
    }

    @Test
    fun aPushCarryingAMessageTypeStopsWithoutARequest() {
        val activity = open("SECTION" to "news", "messageType" to "info")
        assertNull(started(activity))
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments)
    }

    @Test
    fun aTanPushOnARegisteredDeviceRoutesStraightWithTheNotificationsExtras() {
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("activated", true).commit()
        app.updateSession(Any())
        val next = started(open("SECTION" to "pushTAN"))!!
        assertEquals(SplashScreenActivity::class.java.name, next.component!!.className)
        assertEquals("extras", next.getStringExtra("route"))
    }

    @Test
    fun aTanPushOnADeviceWithoutActivationIsNotRoutedStraight() {
        app.updateSession(Any())
        assertNull(started(open("SECTION" to "pushTAN")))
    }

    @Test
    fun a3dsPushRoutesStraightOnlyWhenTheSessionTypeDiffersFromThePushHandle() {
        // The handle belongs to the app (banking); a session is on and is no banking session.
        assertNull(started(open("SECTION" to "authorize3ds", "PUSHHANDLETYPE" to "MobileApp")))
        app.updateSession(Any())
        assertEquals(SplashScreenActivity::class.java.name, started(open("SECTION" to "authorize3ds", "PUSHHANDLETYPE" to "MobileApp"))!!.component!!.className)
        assertNull(started(open("SECTION" to "authorize3ds", "PUSHHANDLETYPE" to "MToken")))
    }

    @Test
    fun anMCashChallengeAsksTheServerForItsReviewActionAndFollowsIt() {
        val server = BankServer(0, Paths.get("stubs/bankserver/data"))
        try {
            loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
            open("SECTION" to "mcash_challenge")
            // The server's action (its route, a screen of the server) goes to the app's default route: the start.
            var next: Intent? = null
            val until = System.currentTimeMillis() + 10_000
            while (next == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
                Thread.sleep(20)
            }
            assertEquals(SplashScreenActivity::class.java.name, next!!.component!!.className)
        } finally {
            server.close()
        }
    }
}
