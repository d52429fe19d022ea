package o

import android.os.Parcel
import app.AEModel

/**
 * Base of the pipe chart models named by label (their write) and checked by refresh (their read).
 */
abstract class ChartPipe : AEModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract val label: String

    final override fun write(): String = label

    open fun refresh() {}

    final override fun read() = refresh()
}
