package model

import o.ParcelableModel

/*
 * The nested models that the models of this package hold, each under the name of the type its
 * field is declared with. They are read back by the class name written before them in the parcel,
 * so the type itself needs no members.
 */
interface AccessibilityFlag : ParcelableModel
interface AccountItem : ParcelableModel
/** An action a model links to, shown by its [text] (a dialog's button or link). */
interface ActionReference : ParcelableModel {
    val text: String?
}
typealias ActionValue = Action
/** The source of an AEAnimation's animation (shared.Url/Base64/AssetAnimationSource); an asset source names its asset. */
interface AnimationModel : ParcelableModel {
    val assetName: String
        get() = ""
}
interface BackgroundModel : ParcelableModel
interface BadgeModel : ParcelableModel {
    /** The badge's text and its colour (#rrggbb); a promo card's value label shows them. */
    val text: String?
    val color: String?
}
interface BlinkCardProcessingStatus : ParcelableModel
interface CardModel : ParcelableModel
interface CardNumber : ParcelableModel
interface CardNumberValid : ParcelableModel
interface CardNumberValidity : ParcelableModel
interface ChartBarDetails : ParcelableModel
interface ChartBarItem : ParcelableModel
interface ChartBubbleItemDetails : ParcelableModel
/** Where a chart fetches fresh data: the request's url and the chart's id. */
interface ChartRequest : ParcelableModel {
    val url: String
    val id: String
}
interface CombinedResult : ParcelableModel
/** A value bound's comparison (model.ValueBoundCompareValue): app.LogicCompare. */
interface CompareLogic : ParcelableModel
interface ContentBlock : ParcelableModel
interface ContentElement : ParcelableModel
typealias ContentModel = app.ImageModel
interface CurrencyInfo : ParcelableModel
interface DocumentImageFactors : ParcelableModel
interface EdgeModel : ParcelableModel
interface ExtraContent : ParcelableModel
/** A key and its value (a request's header, a page's storage item). */
interface Factor : ParcelableModel {
    val key: String
    val value: String?
}
interface FetchDataItem : ParcelableModel
interface GivenNameSet : ParcelableModel
interface ItemContent : ParcelableModel
interface ItemModel : ParcelableModel
/** An action a model links to, shown by its image (a row's icon). */
interface LinkedModel : ParcelableModel {
    val image: BackgroundModel?
}
interface ModalAction : ParcelableModel
interface NestedModel : ParcelableModel
interface OptionalValue : ParcelableModel
interface PanelPart : ParcelableModel
interface Payload : ParcelableModel
interface RecognizerItem : ParcelableModel
interface RecognizerTemplate : ParcelableModel
interface RecognizerTemplateResult : ParcelableModel
interface ScreenHeader : ParcelableModel
interface Street : ParcelableModel
interface TemplateResult : ParcelableModel
typealias TextContent = o.MarkupSource
typealias TextValue = o.MarkupSource
/** An entry that stands for a value (a key and its value; a list item with a value). */
interface ValueItem : ParcelableModel {
    val value: String?
}
interface WalletTemplate : ParcelableModel
