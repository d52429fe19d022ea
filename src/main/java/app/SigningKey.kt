package app

import java.security.MessageDigest
import javax.crypto.Mac

/**
 * The key a signed request is signed with; it formats the finished MAC and digest for the footer.
 */
interface SigningKey {
    fun formatMac(mac: Mac): String

    fun formatDigest(digest: MessageDigest): String
}
