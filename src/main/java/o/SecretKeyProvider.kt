/*
 * Gets a SecretKey through SecureStore.dispatch, passing the receiver cast to SecureStore as the
 * only array element and the current time as the last argument.
 */
package o

import javax.crypto.SecretKey
import store.SecureStore

internal class SecretKeyProvider(private val receiver: Any) : () -> SecretKey {
    override fun invoke() = SecureStore.dispatch(
        arrayOf<Any?>(receiver as SecureStore),
        -383427812,
        383427813,
        System.currentTimeMillis().toInt(),
    ) as SecretKey
}
