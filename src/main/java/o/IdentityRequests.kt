package o

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import rpc.DataItem

/** The bank's server calls of the identity scan, on the app's server calls (Koin's ServiceLocator). */
object IdentityRequests {
    /** Asks the server for the ZenID licence of this app and library, given the library's challenge token. */
    fun read(app: MainApplication, challengeToken: String): () -> Deferred<Outcome<ZenIdInitializationResult>> =
        ZenIdTask(app.dependencies().get(), GlobalScope, challengeToken, emptyList())

    /** Uploads one picture of the identity scan. */
    fun imageUpload(app: MainApplication, payload: List<DataItem>): () -> Deferred<Outcome<DigitalizationImageResult>> =
        UploadDigitalizationImageTask(app.dependencies().get(), GlobalScope, payload)::invoke
}
