package o

import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.databinding.ViewDataBinding

// The base and the item of o.RowBinding, which imports them as its BaseBinding and ItemData (o.BaseBinding is
// another binding, o.ItemData a Play services class).

/** A row whose item's markup o.RowBinding shows. */
interface RowItemData {
    val markup: MarkupSource?
}

/** A row: its text [check], its error view, its two layouts and a space; subclasses bind the [item]. */
abstract class RowBindingBase(
    bindingComponent: Any?,
    root: View,
    @JvmField val check: TextView,
    @JvmField val errorView: View,
    @JvmField val content: LinearLayout,
    @JvmField val container: LinearLayout,
    @JvmField val space: Space,
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    protected var item: RowItemData? = null

    abstract fun setItem(item: RowItemData?)
}

// o.ReflectiveFetcher is another build's form of the built o.SecurityProfileActivityLambda19 (the same hidden
// method, key 650482188, class 4375); it imports that lambda's types under its own names: ConfigProvider =
// ProviderSdkResponse (identity = client), Identity = SdkClient, TextValue = SessionId, Outcome = support.AEAsyncResult,
// Payload = SessionEvent.

/** The provider's client, as o.ReflectiveFetcher names it. */
fun ProviderSdkResponse.identity(): SdkClient = client()

/** The hidden class (4375) that o.ReflectiveFetcher's cipher path calls by name: not in this build, so it throws. */
object SessionLauncher {
    @JvmStatic
    fun launch(client: SdkClient, token: String, scope: kotlinx.coroutines.CoroutineScope?, cipher: javax.crypto.Cipher, mask: Int):
        kotlinx.coroutines.Deferred<support.AEAsyncResult<SessionEvent<*>>> =
        throw IllegalStateException("hidden class 4375 is not in this build")
}
