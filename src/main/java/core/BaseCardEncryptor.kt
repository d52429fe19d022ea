package core

import androidx.fragment.app.FragmentManager
import rpc.DataItem

/**
 * Sends a request whose answer comes back encrypted under a session key of the app's own, and reads
 * the fields of the decrypted answer.
 */
abstract class BaseCardEncryptor {
    abstract fun encryptAndSend(
        config: EncryptionConfig,
        parameters: MutableList<DataItem>,
        session: SessionData,
        responseType: Any,
        context: FragmentManager,
        onSuccess: (String) -> Unit,
        onError: ((Exception) -> Unit)?
    )

    abstract fun extractField(json: String, path: String): String?
}
