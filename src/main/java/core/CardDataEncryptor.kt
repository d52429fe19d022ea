/*
 * Sends a request that carries a freshly made 16-byte key, wrapped with an RSA public key parsed
 * from the configuration, and hands the same raw key to the response handler. encryptAndSend
 * reaches its helpers by reflection and caches each Method in ClassLookup.methodCache under a
 * fixed integer, so each lookup happens only once. The steps run in this order: parse the key,
 * fill the key bytes, wrap the key, append the parameter, then build and run the call.
 * extractField maps each known encrypted-field path to a plain JSON key.
 */
package core

import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Method
import java.security.interfaces.RSAPublicKey
import o.ClassLookup
import org.json.JSONObject
import rpc.DataItem

open class CardDataEncryptor : BaseCardEncryptor() {
    override fun encryptAndSend(
        config: EncryptionConfig,
        parameters: MutableList<DataItem>,
        session: SessionData,
        responseType: Any,
        context: FragmentManager,
        onSuccess: (String) -> Unit,
        onError: ((Exception) -> Unit)?
    ) {
        // The resolved class must expose a static INSTANCE field, which is why get takes a null
        // receiver.
        val keyParser = (ClassLookup.resolve(
            3335 - TextUtils.getOffsetAfter("", 0),
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            ImageFormat.getBitsPerPixel(0) + 22
        ) as Class<*>).getField("INSTANCE").get(null)
        val publicKeyText = config.publicKey

        // Reflective calls rethrow the underlying cause of a failed invocation.
        val publicKey: Any?
        try {
            // On a cache miss the method is resolved and stored, so later calls skip the
            // reflective lookup.
            var parseMethod = ClassLookup.methodCache[-687878921]
            if (parseMethod == null) {
                parseMethod = (ClassLookup.resolve(
                    3334 - TextUtils.lastIndexOf("", '0', 0),
                    (AndroidCharacter.getMirror('0').code - 48).toChar(),
                    21 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", String::class.java)
                ClassLookup.methodCache[-687878921] = parseMethod
            }
            // invoke wraps a failure in InvocationTargetException, and the catch rethrows its
            // cause so callers see the original exception.
            publicKey = (parseMethod as Method).invoke(keyParser, publicKeyText)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // If parsing yields null, nothing is sent and neither callback runs.
        if (publicKey != null) {
            // Random session key, encrypted with the RSA public key and sent along with the request
            val aesKey = ByteArray(16)
            val byteArrayClass = ByteArray::class.java
            try {
                // The method is invoked with a null receiver, so it is static, and its return
                // value is ignored. Only the contents of the aesKey array it is given are used
                // afterwards.
                var fillMethod = ClassLookup.methodCache[-989157496]
                if (fillMethod == null) {
                    fillMethod = (ClassLookup.resolve(
                        1874 - (android.os.Process.myPid() shr 22),
                        (18200 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                        24 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod("write", byteArrayClass)
                    ClassLookup.methodCache[-989157496] = fillMethod
                }
                (fillMethod as Method).invoke(null, aesKey)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val rsaCipher = (ClassLookup.resolve(
                8450 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (53446 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 28
            ) as Class<*>).getField("INSTANCE").get(null)
            val encryptedKey: ByteArray
            try {
                var encryptMethod = ClassLookup.methodCache[1380542883]
                if (encryptMethod == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    encryptMethod = (ClassLookup.resolve(
                        8450 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 53446).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 28
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", RSAPublicKey::class.java, byteArrayClass)
                    ClassLookup.methodCache[1380542883] = encryptMethod
                }
                // If the result is not a ByteArray, the cast fails inside the try block, and
                // because that exception has no cause it is rethrown unchanged.
                encryptedKey = (encryptMethod as Method).invoke(rsaCipher, publicKey, aesKey) as ByteArray
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // NO_WRAP keeps the Base64 text free of line breaks inside the request field.
            val encodedKey = Base64.encodeToString(encryptedKey, Base64.NO_WRAP)
            // This appends to the caller's list, so passing the same list to a second call would
            // send two key entries.
            parameters.add(DataItem(config.keyFieldName, encodedKey))
            // The unwrapped aesKey goes only to ResponseDecryptor, which pairs the decoding of the
            // reply with this request's key.
            val call = ApiClient.newCall(
                RequestFactory.create(session, config.endpoint, parameters),
                ResponseDecryptor(aesKey, responseType, onSuccess, onError)
            )
            if (onError != null) {
                call.onError = { error -> onError(error) }
            }
            call.execute(context)
        }
    }

    /**
     * Both path spellings map to one JSON key. For example, "wallet/cardCVVEncrypted" and
     * "encryptedData/cardCvv2" both read "cvv2". Malformed JSON, a missing key or an unknown path
     * all give null instead of throwing.
     */
    final override fun extractField(json: String, path: String): String? {
        return try {
            val data = JSONObject(json)
            when (path) {
                "encryptedData/cardNumber", "wallet/cardNumberEncrypted" -> data.getString("cardNumber")
                "encryptedData/cardCvv2", "wallet/cardCVVEncrypted" -> data.getString("cvv2")
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object
}
