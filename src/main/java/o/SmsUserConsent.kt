package o

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Asks Google Play services to pass on the next SMS meant for this app (SMS Retriever API); the
 * result arrives as an SMS_RETRIEVED broadcast.
 */
class SmsUserConsent(private val context: Context) {
    fun request() {
        SmsRetriever.getClient(context).startSmsRetriever()
    }
}
