package support

import o.ParcelableModel

/*
 * The nested models that the models of this package hold, each under the name of the type its
 * field is declared with. They are read back by the class name written before them in the parcel,
 * so the type itself needs no members.
 */
typealias ButtonStyleValue = app.ButtonStateColors
interface ChartLineSeries : ParcelableModel
/** A pipe chart's end label. */
typealias ChartPipeBound = o.MarkupSource
interface DocumentImageFactor : ParcelableModel
interface HeaderComponent : ParcelableModel
interface MediaItemModel : ParcelableModel
interface MediaMetadataModel : ParcelableModel
interface PageImage : ParcelableModel
interface PageRegion : ParcelableModel
/** The element a simple picker item shows (AESimplePickerPresenter renders it through the element view factory). */
typealias PickerItemContent = app.AEModel
interface PoiAlternative : ParcelableModel
/** A branch or ATM on the map, with the members its details panel (o.PoiDetailsBinding) shows. */
abstract class PointOfInterest : ParcelableModel {
    @JvmField var address: String? = null
    @JvmField var city: String? = null
    @JvmField var region: String? = null
    var isOnline = false
}
interface SelectorEntry : ParcelableModel
interface SwipeableHeaderItem : ParcelableModel
interface TokenizationAddress : ParcelableModel
