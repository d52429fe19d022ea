package o

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import bankserver.BankServer
import java.io.File
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileShareTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun share(fileName: String): Intent? {
        val data = Base64.encodeToString("statement".toByteArray(), Base64.NO_WRAP)
        FileShareHelper.shareFile(activity, ShareDataRequest(data, fileName, "text/plain"))
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun share(request: ShareRequest): Intent? {
        FileShareHelper.shareFile(activity, request)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun sharedDataIsWrittenToTheShareCacheAndOfferedThroughTheFileProvider() {
        val sent = share("statement.txt")!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("text/plain", sent.type)
        assertEquals("content://hr.telleza.android.jimba.mUCI.sk.fileprovider/shared/statement.txt",
            sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        assertEquals("statement", File(activity.cacheDir, "shared/statement.txt").readText())
    }

    @Test
    fun aNameThatLeavesTheShareCacheSharesNothing() {
        assertNull(share("../escape.txt"))
        assertFalse(File(activity.cacheDir, "escape.txt").exists())
    }

    @Test
    fun aDownloadTheServerRefusesSharesNothing() {
        // the bank's stand-in answers a GET with 405 and no body
        val server = BankServer(0, Paths.get("stubs/bankserver/data"))
        try {
            assertNull(share(ShareFileRequest(server.url(), "statement.pdf", "application/pdf")))
            assertFalse(File(activity.cacheDir, "shared/statement.pdf").exists())
        } finally {
            server.close()
        }
    }
}
