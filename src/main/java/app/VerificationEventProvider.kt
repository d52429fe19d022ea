/*
 * Resolves EventJson from Koin on every call, with no qualifier or parameters.
 */
package app

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

class VerificationEventProvider (private val callbacks: ComponentCallbacks) : () -> Any? {
   override fun invoke(): Any? {
      return callbacks.getKoin().get(EventJson::class, null, null)
   }
}
