package o

/**
 * The calls of the activation client (o.JsonRpcClient): the token's activation with the one-time password
 * sent to the phone, and the headers and footers its requests carry. The generic string and void calls are
 * none of this server's methods.
 */
interface RpcTransport {
    fun activateWithOTP(tokenId: String, otp: String, slot: String?): ActivationResult

    fun readHeaders(): MutableMap<String, String>

    fun addFooter(key: String, value: String)

    fun rpcStringCall(serviceType: String): String = throw UnsupportedOperationException(serviceType)

    fun rpcVoidCall(serviceType: String, tokenId: String): Unit = throw UnsupportedOperationException(serviceType)
}
