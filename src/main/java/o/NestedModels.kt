package o

/*
 * The nested models that the models of this package hold, each under the name of the type its
 * field is declared with. They are read back by the class name written before them in the parcel,
 * so the type itself needs no members.
 */
typealias ExtraData = model.Action
typealias ComponentStyle = support.ConfigurableButtonStyle
interface ActionModel : ParcelableModel
interface DigitalWalletItem : ParcelableModel
interface StyleModel : ParcelableModel
typealias TextModel = MarkupSource
interface AustriaDlFrontRecognizerTemplateResult : ParcelableModel
/** One title an adaptive toolbar can show: the one whose value its event key carries. */
interface shouldExtractIssuingAuthority : ParcelableModel {
    val value: String?
    val title: MarkupSource
}
/** A half-circle pipe chart's centre label. */
typealias ChartPipeChild = MarkupSource
interface ExtraInfo : ParcelableModel
interface Badge : ParcelableModel
typealias Icon = app.ImageModel
interface Image : ParcelableModel
interface CardTemplate : ParcelableModel
interface shouldExtractName : ParcelableModel
interface streetNativeGet : ParcelableModel
interface CurrencyOption : ParcelableModel
interface StreetInfo : ParcelableModel
interface SurnameInfo : ParcelableModel
interface FrontTemplate : ParcelableModel
interface NameExtraction : ParcelableModel
interface IbanExtraction : ParcelableModel
interface PrincipalResidence : ParcelableModel
