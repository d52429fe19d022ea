package app

import android.os.Parcel
import model.ChartBase

/**
 * Base of a chart the server sends (StackedBarView draws one). It keeps no fields of its own.
 */
abstract class ChartElement : ChartBase {
    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
