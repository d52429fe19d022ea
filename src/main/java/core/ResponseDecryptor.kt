package core

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * Reads the answer of an encrypted request: its JSON-RPC result is the Base64 of a 12-byte IV and the
 * AES/GCM ciphertext under the session key the request sent; the plain text (a JSON object) goes to
 * [onSuccess], an error answer or a failed decryption to [onError].
 */
class ResponseDecryptor(
    private val aesKey: ByteArray,
    responseType: Any,
    private val onSuccess: (String) -> Unit,
    private val onError: ((Exception) -> Unit)?
) {
    fun onResponse(body: String) {
        val plain = try {
            val answer = JSONObject(body)
            answer.optJSONObject("error")?.let { throw IllegalStateException(it.optString("message")) }
            val sealed = Base64.decode(answer.getString("result"), Base64.DEFAULT)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), GCMParameterSpec(128, sealed, 0, 12))
            String(cipher.doFinal(sealed, 12, sealed.size - 12), Charsets.UTF_8)
        } catch (e: Exception) {
            onError?.invoke(e)
            return
        }
        onSuccess(plain)
    }
}
