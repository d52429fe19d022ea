package o

import android.app.Activity
import android.util.Base64
import androidx.fragment.app.FragmentManager
import javax.crypto.Cipher

/** A token's id as the token screen's pieces name it ([valueOf]: the id the activation stored). */
data class TokenId(val id: String) {
    companion object {
        fun valueOf(id: String) = TokenId(id)
    }
}

/**
 * Keeps a token behind the cipher the biometric prompt unlocked (o.TokenCipherSaver): its id encrypted with the
 * cipher goes to the app's preferences, then [then] runs ([flag] is as the caller gives it; this store does not read it).
 */
class SecureTokenStore {
    fun saveWithCipher(activity: Activity, token: TokenId, manager: FragmentManager, flag: Boolean, cipher: Cipher, then: () -> Unit) {
        (activity.applicationContext as AppProvider).prefs().edit()
            .putString("biometricToken_" + token.id, Base64.encodeToString(cipher.doFinal(token.id.toByteArray()), Base64.NO_WRAP)).apply()
        then()
    }

    companion object {
        @JvmField
        val DEFAULT = SecureTokenStore()
    }
}
