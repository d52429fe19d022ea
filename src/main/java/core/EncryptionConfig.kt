package core

/**
 * What an encrypted request needs: the server's public key the fresh session key is encrypted under,
 * the request field that carries that encrypted key, and the server method the request calls.
 */
interface EncryptionConfig {
    val publicKey: String
    val keyFieldName: String
    val endpoint: String
}
