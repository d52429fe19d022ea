package app

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import support.DefaultScreenRegistry
import support.ScreenNavigator

/** The navigation binding of app.TabNavigationFragment: its bottom bar and its page container. */
typealias TabNavigationBinding = NavigationLayoutBinding

/** What a screen holder makes its pages with. */
class ScreenServices(private val navigator: ScreenNavigator) {
    fun screenFactory(): ScreenFactory = ScreenFactory(navigator)
}

/** Makes a page of a screen group through the screen registry (support.DefaultScreenRegistry). */
class ScreenFactory(private val navigator: ScreenNavigator) {

    fun isInvalidated(tag: String): Boolean = tag in invalidated

    fun create(definition: ScreenDefinition, arguments: ScreenArguments, context: Context): support.BaseScreenFragment<*, *> =
        DefaultScreenRegistry.createScreen(definition.spec!!, navigator, context)

    companion object {
        /** Ids of screens dropped since their pages were made. */
        val invalidated: MutableSet<String> = HashSet()

        private val pending: MutableMap<String?, ScreenAction> = HashMap()

        /** Actions held for pages by their tags, until the page takes them. */
        fun pendingActions(): MutableMap<String?, ScreenAction> = pending
    }
}

/** The outcome of a load (a screen group, a list's entries): what it gave, or its error. */
sealed class LoadResult<out T> {
    class Success<out T>(val group: T) : LoadResult<T>()
    class Failure(val error: Throwable) : LoadResult<Nothing>()
}

/** A load of the screens of a tab. */
fun interface SyncRequest {
    fun load(): ScreenGroup
}

object SyncRequests {
    /**
     * The session's screens of [tabId] come from the server's getScreenManager, whose answer is read by a hidden
     * reader (readSexNativeGet; its client o/UsdlRecognizerResult.kt is out of the build): the load ends there.
     */
    fun create(application: Application, tabId: String, parameters: List<ScreenParameter>?): SyncRequest = SyncRequest {
        throw IllegalStateException("getScreenManager($tabId): its answer is read by a hidden reader, not in this build")
    }
}

object ScreenLoader {
    fun create(showsOverCurrent: Boolean, request: SyncRequest, onLoaded: (ScreenGroup) -> Unit): ScreenLoadingDialog =
        ScreenLoadingDialog(request, onLoaded).apply { isCancelable = true }
}

/** Loads a screen group off the main thread while it shows; the result goes back on the main thread. */
class ScreenLoadingDialog(private val request: SyncRequest, private val onLoaded: (ScreenGroup) -> Unit) : DialogFragment() {

    var onCancel: (() -> Unit)? = null
    var onError: ((LoadResult.Failure) -> Unit)? = null
    private var cancelled = false

    constructor() : this(SyncRequest { throw IllegalStateException("No request") }, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    interface ErrorListener {
        fun onLoadingError(error: LoadResult.Failure)
    }

    fun show(manager: FragmentManager) {
        show(manager, "screenLoading")
        Thread {
            val result = try {
                LoadResult.Success(request.load())
            } catch (e: Exception) {
                LoadResult.Failure(e)
            }
            Handler(Looper.getMainLooper()).post {
                // After a rotation this instance is detached (its restored copy dismissed itself).
                if (cancelled || fragmentManager == null) return@post
                dismissAllowingStateLoss()
                when (result) {
                    is LoadResult.Success -> onLoaded(result.group)
                    is LoadResult.Failure -> onError?.invoke(result)
                }
            }
        }.start()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelled = true
        onCancel?.invoke()
    }
}
