package support

import android.os.Parcel
import app.AEModel

/**
 * Model of a group whose children are loaded from the server: the screen fields it sends (a change of one
 * reloads it), the extra field names it gives the screen, whether it loads when shown, whether it keeps its placeholder hidden while loading, its request config and
 * the analytics key its loading state is sent under. Its loaded items are its children.
 */
abstract class AEGroupAsyncModel : AEGroupModel {
    @JvmField
    var fieldNames: List<String> = emptyList()

    @JvmField
    var extraFieldNames: List<String>? = null

    @JvmField
    var isAutoLoad: Boolean = false

    @JvmField
    var showPlaceholder: Boolean = false

    lateinit var config: AEGroupConfig

    @JvmField
    var analyticsTag: String? = null

    var items: List<AEModel>
        get() = children
        set(value) {
            children = value.toMutableList()
        }

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
