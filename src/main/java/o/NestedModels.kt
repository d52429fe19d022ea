package o

/*
 * The nested models that the models of this package hold, each under the name of the type its
 * field is declared with. They are read back by the class name written before them in the parcel,
 * so the type itself needs no members.
 */
typealias ExtraData = model.Action
typealias ComponentStyle = support.ConfigurableButtonStyle
interface ActionModel : ParcelableModel {
    /** What holds an action's item (o.BindingState); used only as a type. */
    interface ItemHolder
}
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
interface Badge : ParcelableModel
typealias Icon = app.ImageModel
interface CardTemplate : ParcelableModel
interface shouldExtractName : ParcelableModel
/** An action of a screen (o.getDateOfBirth "ActionBack", o.getCvvAnonymizationMode "ActionReset"). */
typealias streetNativeGet = model.Action
/** A currency an amount input offers: its value, label, amount format (e.g. "0.00"), limits ("min"/"max") and action. */
interface CurrencyOption : ParcelableModel {
    val value: String
    val label: String?
    val format: String?
    val options: List<rpc.DataItem>?
    val action: model.Action?
}
interface StreetInfo : ParcelableModel
interface SurnameInfo : ParcelableModel
interface FrontTemplate : ParcelableModel
interface NameExtraction : ParcelableModel
/** The IBAN field an amount input waits on: the amount is editable once that field holds a value. */
interface IbanExtraction : ParcelableModel {
    val elementId: String
}
interface PrincipalResidence : ParcelableModel
