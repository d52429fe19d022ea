package app

import o.ParcelableModel

/*
 * The nested models that the models of this package hold, each under the name of the type its
 * field is declared with. They are read back by the class name written before them in the parcel,
 * so the type itself needs no members.
 */
interface ActionDetails : ParcelableModel
interface ActionOperation : ParcelableModel
interface ActionReturnItem : ParcelableModel
interface AEAction : ParcelableModel
interface AETemplate : ParcelableModel
/** A badge's dot: its colour, #rrggbb. */
interface BadgeLabel : ParcelableModel {
    val color: String
}
interface CardValidation : ParcelableModel
/** A chart's text (the pipe chart's front and back labels). */
typealias ChartValue = o.MarkupSource
interface CompatData : ParcelableModel
interface CountryEntry : ParcelableModel
interface CountryInfo : ParcelableModel
interface CurrencyData : ParcelableModel
interface DataType : ParcelableModel
interface DateOfIssue : ParcelableModel
interface DocumentImage : ParcelableModel
interface ElementContent : ParcelableModel
interface ExtraDetails : ParcelableModel
interface ExtraElement : ParcelableModel
interface ExtraField : ParcelableModel
interface ExtraPayload : ParcelableModel
interface FaceItem : ParcelableModel
interface FactorItem : ParcelableModel
interface FormResult : ParcelableModel
interface GroupElement : ParcelableModel
interface HelperHeader : ParcelableModel
interface IbanPayload : ParcelableModel
interface IconPickerSelection : ParcelableModel
interface ImageExtensionFactors : ParcelableModel
interface ImageFactors : ParcelableModel
interface ImageValue : ParcelableModel
/** A row of information (InfoItemBinding): its icon, its label (the row's content description), and its title and description, plain or as shown with a divider. */
interface InfoItem : ParcelableModel {
    val icon: ImageSource?
    val label: String?
    val title: TextSource?
    val description: TextSource?
    val titleWithDivider: TextSource?
    val descriptionWithDivider: TextSource?
}
interface InputBounds : ParcelableModel
interface ItemPayload : ParcelableModel
/** A media item's settings as ItemSelection reads them: on or off, its encoding, its restrictions (one picked by index), its extension factors. */
interface ItemSettings : ParcelableModel {
    val enabled: Boolean
    val encoding: String?
    val restrictions: List<ParcelableModel>?
    val extensionFactors: List<ImageExtensionFactors>?
}
typealias ItemTitle = o.MarkupSource
/** A key of the screen's MAIN channel a list follows. */
interface ListFilter : ParcelableModel {
    val key: String
}
/** Where a navigation goes back to on the screen stack: the first of tags found (none: the top), popped with it or not. */
interface NavigationTarget : ParcelableModel {
    val tags: List<String>?
    val popInclusive: Boolean
}
interface ParcelableItem : ParcelableModel
interface PassportInfo : ParcelableModel
interface PickerItem : ParcelableModel
interface PostExpiredAction : ParcelableModel
interface PromoDetails : ParcelableModel
interface PromoImage : ParcelableModel
interface RatingInfo : ParcelableModel
interface RecognizerResult : ParcelableModel
interface ReportItem : ParcelableModel {
    /** What the item stands for (app.ReportFragment hands it to its listener). */
    val data: Any? get() = null
}
interface ResponseAttachment : ParcelableModel
interface ResponseElement : ParcelableModel
interface ScanElement : ParcelableModel
interface SearchCriteria : ParcelableModel
interface SearchPayload : ParcelableModel
interface SearchValue : ParcelableModel
interface SecondarySettings : ParcelableModel
interface SignatureSet : ParcelableModel
interface StatusData : ParcelableModel
interface StreetData : ParcelableModel
typealias TextElement = o.MarkupSource
typealias VisualElement = ImageModel
