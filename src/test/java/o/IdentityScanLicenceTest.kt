package o

import android.app.Activity
import android.os.Looper
import bankserver.BankServer
import cz.ralnono.zenid.sdk.ZenId
import java.nio.file.Paths
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The identity scan (PIN reset) asks the bank's server for the ZenID licence; the library refuses it and the scan closes. */
@RunWith(RobolectricTestRunner::class)
class IdentityScanLicenceTest {
    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stop() {
        server.close()
        ZenId.resetSingletonInstance()
    }

    /** Opens the scan as the PIN reset starts it and waits until it closes or 5 s pass. */
    private fun openScan(): SimNumberRecognizer {
        loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
        val intent = SimNumberRecognizer.createIntent(RuntimeEnvironment.getApplication(), false)
        val scan = Robolectric.buildActivity(SimNumberRecognizer::class.java, intent).setup().get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (scan.isFinishing) break
            Thread.sleep(50)
        }
        return scan
    }

    @Test
    fun refusedLicenceClosesTheScanBeforeAnyCamera() {
        val scan = openScan()
        // the server answered with its licence token; the library did not take it
        assertTrue(ShadowLog.getLogsForTag("rpc").any { it.msg == "initializeZenId: ok" })
        assertFalse(ZenId.get().security.isAuthorized)
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
        assertNull(scan.supportFragmentManager.findFragmentByTag("DocumentScanFragment"))
    }

    @Test
    fun unreachableServerClosesTheScan() {
        server.close()
        val scan = openScan()
        assertTrue(ShadowLog.getLogsForTag("rpc").any { it.msg.startsWith("initializeZenId: ") && it.msg != "initializeZenId: ok" })
        assertTrue(scan.isFinishing)
        assertNull(scan.supportFragmentManager.findFragmentByTag("RequestExecutor"))
    }
}
