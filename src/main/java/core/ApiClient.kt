package core

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import java.io.IOException
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.context.GlobalContext

/** Sends the app's encrypted requests with the app's HTTP client. */
object ApiClient {
    fun newCall(request: Request, handler: ResponseDecryptor): Call = Call(request, handler)

    /**
     * One request: it runs in the background, and its answer (or [onError]) reaches the screen on the
     * main thread while the screen's fragments still exist.
     */
    class Call(private val request: Request, private val handler: ResponseDecryptor) {
        var onError: ((Exception) -> Unit)? = null

        fun execute(context: FragmentManager) {
            val main = Handler(Looper.getMainLooper())
            GlobalContext.get().get<OkHttpClient>().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    main.post { if (!context.isDestroyed) onError?.invoke(e) }
                }

                override fun onResponse(call: okhttp3.Call, response: Response) {
                    val body = response.use { it.body?.string().orEmpty() }
                    main.post { if (!context.isDestroyed) handler.onResponse(body) }
                }
            })
        }
    }
}
