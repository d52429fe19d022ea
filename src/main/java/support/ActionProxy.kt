package support

import android.os.Parcel
import android.os.Parcelable

/**
 * The base of the proxy actions of support (support.ParcelableFaceImage, "ActionProxySignedPINWithReview"):
 * a support action whose name it gives as [actionName].
 */
abstract class ActionProxy : AbstractAction {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun actionName(): String

    final override fun getActionName(): String = actionName()
}

/** The parcelled parts of a proxy action (support.ParcelableFaceImage): its items, filter and description. */
interface ActionItem : Parcelable

interface FilterItem : Parcelable {
    /** The item's image (support.FilterSearchView shows a filter item's as its icon). */
    val details: app.ImageModel? get() = null
}

interface ItemDescription : Parcelable
