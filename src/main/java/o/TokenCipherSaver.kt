package o

import javax.crypto.Cipher
import kotlin.Unit

internal class TokenCipherSaver(
    private val owner: TokenActivity,
    private val name: String
) : (Cipher) -> Unit {
    /**
     * Saves the token with the given cipher and hands SettingsFragmentOpener to saveWithCipher as
     * the follow-up.
     */
    override fun invoke(cipher: Cipher) {
        SecureTokenStore.DEFAULT.saveWithCipher(
            owner,
            TokenId.valueOf(name),
            owner.supportFragmentManager,
            false,
            cipher,
            SettingsFragmentOpener(owner)
        )
    }
}
