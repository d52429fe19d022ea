package o

import common.ChallengeResult

/** The token's calls: its HMAC key stored, a login with a secret, a challenge, an OTP checked. */
interface RpcApi : Traceable {
    fun headers(): MutableMap<String, String>

    fun setHeader(key: String, value: String)

    fun getHeader(key: String): String?

    fun addFooter(key: String, value: String)

    fun storeHmac(keyId: String, images: List<EncodedImage>)

    fun authenticate(keyId: String, secret: String): AuthenticationResult

    fun getChallenge(): ChallengeResult

    fun validateOtp(tokenId: String, otp: String, slot: String?)
}
