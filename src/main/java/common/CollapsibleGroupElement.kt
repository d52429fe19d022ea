package common

import android.os.Parcel
import app.AEModel
import o.MarkupSource
import support.AEGroupModel

/**
 * Base model of the collapsible groups (AEGroupCollapsibleDetails, AEGroupCollapsibleExposed,
 * AEGroupCollapsiblePayment): whether it starts expanded, the MAIN event key that collapses it, the children
 * shown when expanded or collapsed, and its header texts (typeName is its write, validate its read).
 */
abstract class CollapsibleGroupElement : AEGroupModel {
    @JvmField
    var isInitialExpanded: Boolean = false

    @JvmField
    var collapseEventKey: String? = null

    @JvmField
    var expandedContent: List<AEModel>? = null

    @JvmField
    var collapsedContent: List<AEModel>? = null

    @JvmField
    var primaryValue: String? = null

    @JvmField
    var secondaryValue: MarkupSource? = null

    @JvmField
    var fallbackText: String? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun typeName(): String

    final override fun write(): String = typeName()

    open fun validate() {}

    final override fun read() = validate()
}
