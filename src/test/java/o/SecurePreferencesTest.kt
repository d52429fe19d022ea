package o

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecurePreferencesTest {
    @Test
    fun legacyCertificateValuesMoveToTheirNewKeys() {
        val context: Context = RuntimeEnvironment.getApplication()
        val legacy = context.getSharedPreferences("CertificatePreferences", Context.MODE_PRIVATE)
        legacy.edit().putString("credentialID", "c-1").commit()

        val prefs = SecurePreferences(context)

        assertEquals("c-1", prefs.prefs().getString("digitalCertificate/credentialId", null))
        assertNull(legacy.getString("credentialID", null))
    }

    @Test
    fun aClearedTokenKeyIsGone() {
        val prefs = SecurePreferences(RuntimeEnvironment.getApplication())
        prefs.prefs().edit().putString("tk", "k-1").commit()

        prefs.clearTk()

        assertNull(prefs.getTk())
    }
}
