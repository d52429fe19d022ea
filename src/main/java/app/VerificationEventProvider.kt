package app

import android.content.ComponentCallbacks
import o.HongKongIdFrontRecognizerResult

class VerificationEventProvider (private val callbacks: ComponentCallbacks) : () -> Any? {
   override fun invoke(): Any? {
      // Requests an EventJson instance, with both extra arguments null.
      return HongKongIdFrontRecognizerResult.avC_(callbacks).write(EventJson::class, null, null)
   }
}
