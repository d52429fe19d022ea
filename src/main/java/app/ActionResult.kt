package app

import o.ParcelableModel

/** The result of a call that the app's screens show: a model parcelled with its type's tag. */
interface ActionResult : ParcelableModel {
    val tag: String
}
