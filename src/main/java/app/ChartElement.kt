package app

import android.os.Parcel
import support.BaseModel

/**
 * Base of a chart the server sends (StackedBarView draws one). It keeps no fields of its own.
 */
abstract class ChartElement : BaseModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
