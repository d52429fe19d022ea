package o

import android.os.Parcel
import model.ChartBase

/**
 * Base of the pipe chart models named by label (their type name) and checked by refresh (their validate).
 */
abstract class ChartPipe : ChartBase {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract val label: String

    final override fun typeName(): String = label

    open fun refresh() {}

    final override fun validate() = refresh()
}
