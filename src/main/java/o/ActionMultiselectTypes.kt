package o

import android.os.Parcel

// The names that o.ActionMultiselectDialog gives its parts.

/**
 * A server action of o that names its type by [type] and carries no icon of its own (o.ActionMultiselectDialog,
 * whose icons are its own fields); parcelled as model.Action is: the base writes nothing.
 */
abstract class Action : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun type(): String

    /** The required-field check; the base has none. */
    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

/** A dialog's icon, a server image. */
typealias DialogIcon = app.ImageModel

/** The icon above a dialog's content. */
typealias HeaderIcon = app.ImageModel

/** The icon below a dialog's content. */
typealias FooterIcon = app.ImageModel
