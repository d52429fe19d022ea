package o

import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext

/** The app's HTTP client, as Koin holds it. */
object HttpClientProvider {
    fun client(): OkHttpClient = GlobalContext.get().get()
}
