package app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.ApiService
import o.ServiceLocator
import o.StringsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The onboarding activation step (app.ActivationFragment, the listener of its binding): its names and buttons. */
interface ActivationScreen {
    val activationTag: String
    val isEnabled: Boolean
    val activationTitle: String?
    val activationKey: String?
    val description: String

    fun onCancelClicked()

    fun onActivateClicked()
}

typealias MainApplication = o.MainApplication
typealias SessionParameter = rpc.DataItem
typealias ActivationOutcome<T> = o.Outcome<T>
typealias ActivationResponse = ActivationFlowTypeData
typealias EventLogger = AnalyticsTracker

/**
 * The activation's values the app keeps (o.StringsRepository): the onboarding's title, the activated
 * token's id and the analytics event of a cancelled onboarding.
 */
class ActivationRegistry(private val strings: StringsRepository) {
    fun read(): String? = strings.getString("activationTitle")

    fun activationKey(): String? = strings.getString("tokenId")

    fun cancelEvent(): String? = "prelogin:activation:onboarding:cta+cancel"
}

/** Notes that the onboarding's activation was started. */
class ActivationStore(private val strings: StringsRepository) {
    fun write(context: Context) = strings.putBoolean("activationStarted", true)
}

val o.MainApplication.savedStateRegistry: ActivationRegistry
    get() = ActivationRegistry(dependencies().get())

fun o.MainApplication.activationStore(): ActivationStore = ActivationStore(dependencies().get())

/** The onboarding's build flags: its hint shows. */
object ActivationFeatures {
    fun isHintVisible(): Boolean = true
}

object ViewGroupHelper {
    fun attachChild(parent: ViewGroup, child: View) = parent.addView(child)
}

/** The listener of [type] nearest to [fragment] ([ListenerLookup]). */
object ParentCallbacks {
    fun <T> read(fragment: Fragment, tag: String?, type: Class<T>): T? = ListenerLookup.find(fragment, tag, type)
}

/** Koin's get under the name app.ActivationFragment calls it. */
fun <T : Any> Scope.write(type: KClass<T>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T =
    get(type, qualifier, parameters)

/**
 * The onboarding activation's state: the session parameters it sends (one row each on the screen), its
 * description, whether it may start, and the request that checks the activation's flow type with the bank.
 */
class ActivationViewModel(
    private val locator: ServiceLocator,
    private val parameters: List<SessionParameter>,
    private val descriptionText: String,
) : ViewModel() {
    private val enabled = MutableLiveData<Boolean?>(parameters.isNotEmpty())

    /** One row per parameter; a tap on a row runs [onClick]. */
    fun read(context: Context, onClick: () -> Unit): List<View> = parameters.map { parameter ->
        TextView(context).apply {
            text = parameter.value
            setOnClickListener { onClick() }
        }
    }

    fun description(): String = descriptionText

    fun activationEnabled(): LiveData<Boolean?> = enabled

    fun write(context: Context): List<SessionParameter> = parameters

    fun activationRequest(context: Context, scope: CoroutineScope): () -> Deferred<ActivationOutcome<ActivationResponse>> = {
        val service = locator.get(ApiService::class, "checkActivationFlowType")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            try {
                ActivationOutcome(service.checkActivationFlowType(parameters))
            } catch (e: Exception) {
                ActivationOutcome<ActivationResponse>(error = e)
            }
        }
    }
}
