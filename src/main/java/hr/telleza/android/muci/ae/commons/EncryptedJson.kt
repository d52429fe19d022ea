/*
 * Data holder carrying an encrypted PIN block, an optional encrypted CVV2 and an encrypted DES
 * key.
 */
package hr.telleza.android.muci.ae.commons

data class EncryptedJson (
    val encryptedPINBlock: String,
    val encryptedCVV2: String?,
    val encryptedDESKey: String
)
