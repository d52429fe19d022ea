package app

/**
 * A token that computes codes: its id and name, the response to a challenge, a one-time code, a signature,
 * the codes' format and length, its state and its reset (DemoTokenGenerator; the one-time password screen
 * hands it to the hidden transform). The activated token's HOTP counter is [OtpGenerator].
 */
interface TokenGenerator {
    fun getTokenId(): String

    fun getTokenName(): String

    fun generateResponse(input: SecureString, str: String?): SecureString

    fun generateCode(str: String?): SecureString

    fun generateSignature(input: SecureString, str: String?): SecureString

    fun getCodeFormat(str: String?): CodeFormat

    fun getState(): Any

    fun reset()

    fun getCodeLength(str: String?): Int
}
