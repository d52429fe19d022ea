/*
 * Caches one instance. read creates the value through RemoteActionCompatParcelizer inside
 * extractDistrictNativeGet.MediaBrowserCompatCustomActionResultReceiver only while none is stored,
 * and later calls return the stored value.
 */
package app

import o.EncodeSignatureImageOptions
import o.FullDocumentImageExtensionEntityInterface
import o.SignatureImageOptions
import o.extractDistrictNativeGet

class SingletonFactory<T : Any>(definition: SignatureImageOptions<T>) : EncodeSignatureImageOptions<T>(definition) {
    private var value: T? = null
    override fun RemoteActionCompatParcelizer(context: FullDocumentImageExtensionEntityInterface): T {
        val current: T? = value
        return (current ?: super.RemoteActionCompatParcelizer(context))
    }

    override fun read(context: FullDocumentImageExtensionEntityInterface): T {
        extractDistrictNativeGet.MediaBrowserCompatCustomActionResultReceiver(this) {
            if (value == null)
                value = RemoteActionCompatParcelizer(context)
        }
        // If creation left the value null, read throws IllegalStateException instead of returning
        // null.
        return value ?: throw IllegalStateException("Single instance created couldn't return value")
    }
}
