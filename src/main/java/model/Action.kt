package model

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the actions the server sends with a screen (each named by its type).
 */
abstract class Action : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    /** The action's type name; the actions that name it MediaBrowserCompatCustomActionResultReceiver() (o.getDateOfBirth) give it there. */
    open val typeName: String
        get() = MediaBrowserCompatCustomActionResultReceiver()

    /** The type name as list rows read it (o.RadioItemViewHolder). */
    fun label(): String = typeName

    /** The type name under the scrambled name that some actions override; one of the two names must be given. */
    open fun MediaBrowserCompatCustomActionResultReceiver(): String =
        throw IllegalStateException("action names no type")

    /** The icon of the control that triggers the action (AEButtonPresenter shows it), if any. */
    @JvmField
    var icon: String? = null

    /** The image of the control that triggers the action (an input's end icon), if any. */
    @JvmField
    var image: app.ImageModel? = null

    open fun validate() {
        RemoteActionCompatParcelizer()
    }

    /** The check of the required fields under the scrambled name that some actions override (o.getDateOfBirth). */
    open fun RemoteActionCompatParcelizer() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
