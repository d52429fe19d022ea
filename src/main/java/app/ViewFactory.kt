/*
 * Turns one element template into the presenter that draws it under a given parent view, so a
 * screen described as data can be built element by element. ViewFactory holds no fields, so calls
 * do not depend on one another or on their order. Each call passes the fragment, the template and
 * the parent straight into the chosen presenter's constructor. The presenter returned becomes the
 * caller's handle for that element. The outer list picks presenters from the app's adaptive UI
 * packages, and the inner list picks presenters from the core element packages.
 */
package app

import android.view.ViewGroup

import hr.telleza.android.ae.core.elements.AEBroadcastReceiverPresenter
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorActionPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorConstraintPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorLongClickActionPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncProtectedPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPublicPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupConstraintPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupHorizontalPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupValidatorPresenter
import hr.telleza.android.muci.ae.adaptive.elements.groups.AEGroupSegmentedScanPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEAccountPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEActionBarPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodeEncryptedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletStatusGPayPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEGroupVerticalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEIconPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEImagePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputItemListSelectorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelTimerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEProductPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEProgressBarPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESMSReceiverPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESimplePickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEToolbarPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEValueHolderPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarBreakdownPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarCategoryPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewHorizontalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBubblePresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartLinePresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHalfCirclePresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHorizontalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.decorators.AEDecoratorAccessibilityPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncProtectedUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncPublicUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsiblePaymentPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupElevatedFooterPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupInputFormPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupRoundedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupTabsPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputListSelectorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AEGridListPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AEListPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AERadioListPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AEReorderableListPresenter
import hr.telleza.android.muci.ui.adaptive.elementsvm.AEAnimationView
import hr.telleza.android.muci.ui.adaptive.elementsvm.AESimpleListSelectorView

/**
 * Factory for the views.
 */
object ViewFactory : ElementViewFactory {
    /**
     * Creates a view for the specified element template and parent.
     *
     * @param context A context.
     * @param template An element template for which the view is being created.
     * @param parent A parent view.
     * @return A view for the specified element template and parent.
     */
    override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter {
        // A missing parent fails before any element is created.
        parent!!
        // Dispatch is on the type name string, and the first matching branch wins. For a name in
        // both lists (AEGroupAsyncPublic, AEGroupAsync, AEGroupVertical, AEGroupAsyncProtected),
        // the outer list's presenter is the one created, not the one in the inner list. So a new
        // name must go in the outer list to take precedence. Each branch casts the template to the
        // class matching the name. If write() disagrees with the template's real class, the
        // cast throws ClassCastException instead of falling through to AEUnknownPresenter. Only a
        // name matched by neither list falls through to AEUnknownPresenter, so an unrecognised
        // element still gets a view and does not fail. AEAnimation builds its view without the
        // parent, so the parent check above is the only use of parent on that path.
        // Every other branch gets the parent after the `!!` above has smart-cast it to non-null.
        return when (template.write()) {
            "AEGroupSegmentedScan" -> AEGroupSegmentedScanPresenter(
                context,
                template as SegmentedScanGroup,
                parent
            )
            "AEInputText" -> AEInputTextPresenter(
                context,
                template as o.InputTextComponent,
                parent
            )
            "AESeparator" -> AESeparatorPresenter(
                context,
                template as o.AESeparator,
                parent
            )
            "AEChartBarOverview" -> AEChartBarOverviewPresenter(
                context,
                template as o.ChartBarOverviewItem,
                parent
            )
            "AESplitTransaction" -> AESplitTransactionPresenter(
                context,
                template as model.AESplitTransaction,
                parent
            )
            "AEPromoBannerSquare" -> AEPromoBannerSquarePresenter(
                context,
                template as response.PromoBannerSquare,
                parent
            )
            "AEValueHolder" -> AEValueHolderPresenter(
                context,
                template as support.ValueHolder,
                parent
            )
            "AEGroupElevatedFooter" -> AEGroupElevatedFooterPresenter(
                context,
                template as o.DocumentData,
                parent
            )
            "AEAccountPicker" -> AEAccountPickerPresenter(
                context,
                template as model.AEAccountPicker,
                parent
            )
            "AETreePicker" -> AETreePickerPresenter(
                context,
                template as o.AustraliaDlBackRecognizerResult1,
                parent
            )
            "AEChartBarOverviewHorizontal" -> AEChartBarOverviewHorizontalPresenter(
                context,
                template as o.HorizontalOverviewAction,
                parent
            )
            "AEInputDateSelector" -> AEInputDateSelectorPresenter(
                context,
                template as model.InputDateSelector,
                parent
            )
            "AEChartBubble" -> AEChartBubblePresenter(
                context,
                template as o.ChartBubbleItem,
                parent
            )
            "AEToolbar" -> AEToolbarPresenter(
                context,
                template as o.licenceNumberNativeGet,
                parent
            )
            "AEDigitalWallet" -> {
                (template as model.DigitalWallet)
                // The cast on the line above has no use of its own. It smart-casts template to
                // model.DigitalWallet so that digitalWalletData can be read here and the typed
                // template passed on. The presenter is chosen by the runtime class of that data,
                // not by write(). Only support.GooglePayWalletData gets
                // AEDigitalWalletGPayPresenter. Any other class, or a null value (an is check
                // fails on null), gives AEUnknownPresenter, so the element still gets a view.
                // Example: a DigitalWallet whose digitalWalletData is null is drawn by
                // AEUnknownPresenter. A new wallet data type likewise falls to AEUnknownPresenter
                // until it gets its own branch here.
                when(template.digitalWalletData) {
                    is support.GooglePayWalletData -> AEDigitalWalletGPayPresenter(
                        context,
                        template,
                        parent
                    )
                    else -> AEUnknownPresenter(
                        context,
                        template,
                        parent
                    )
                }
            }
            "AEGroupTabs" -> AEGroupTabsPresenter(
                context,
                template as AEGroupTabs,
                parent
            )
            "AEGroupAsyncPublic" -> AEGroupAsyncPublicUCIPresenter(
                context,
                template as support.AEGroupAsyncModel,
                parent
            )
            "AEChartPipeHalfCircle" -> AEChartPipeHalfCirclePresenter(
                context,
                template as o.HalfCircleChartPipe,
                parent
            )
            "AEInputAmount" -> AEInputAmountPresenter(
                context,
                template as o.AEInputAmountResponse,
                parent
            )
            "AEGroupAsync" -> AEGroupAsyncUCIPresenter(
                context,
                template as support.AEGroupAsyncModel,
                parent
            )
            "AEInputItemListSelector" -> AEInputItemListSelectorPresenter(
                context,
                template as model.InputItemListSelector,
                parent
            )
            "AEPromoBanner" -> AEPromoBannerPresenter(
                context,
                template as AEPromoBanner,
                parent
            )
            "AEChartBarBreakdown" -> AEChartBarBreakdownPresenter(
                context,
                template as model.ChartDetail,
                parent
            )
            "AERadioList" -> AERadioListPresenter(
                context,
                template as o.RadioListAddress,
                parent
            )
            "AEItemAction" -> AEItemActionPresenter(
                context,
                template as AEItemAction,
                parent
            )
            "AEGroupVertical" -> AEGroupVerticalPresenter(
                context,
                template as support.VerticalGroupModel,
                parent
            )
            "AEProductState" -> AEProductStatePresenter(
                context,
                template as AEProductState,
                parent
            )
            "AEImage" -> AEImagePresenter(
                context,
                template as AEImage,
                parent
            )
            "AELabel" -> AELabelPresenter(
                context,
                template as model.Label,
                parent
            )
            "AEGroupRounded" -> AEGroupRoundedPresenter(
                context,
                template as o.AEGroupRounded,
                parent
            )
            "AEPromoCard" -> AEPromoCardPresenter(
                context,
                template as response.PromoCard,
                parent
            )
            "AEReorderableList" -> AEReorderableListPresenter(
                context,
                template as AEReorderableList,
                parent
            )
            "AEInputRadios" -> AEInputRadiosPresenter(
                context,
                template as model.InputRadios,
                parent
            )
            "AEInputSwitch" -> AEInputSwitchPresenter(
                context,
                template as o.InputSwitchItem,
                parent
            )
            "AEDigitalWalletStatus" -> {
                (template as support.AEDigitalWalletStatus)
                // This branch works like the "AEDigitalWallet" branch, but on
                // support.AEDigitalWalletStatus. Only support.GooglePayWalletData leads to
                // AEDigitalWalletStatusGPayPresenter; any other class or null leads to
                // AEUnknownPresenter. The two whens are separate. A new wallet data type must be
                // added to both, or one of the two elements still falls back to AEUnknownPresenter
                // for it.
                when(template.digitalWalletData) {
                    is support.GooglePayWalletData -> AEDigitalWalletStatusGPayPresenter(
                        context,
                        template,
                        parent
                    )
                    else -> AEUnknownPresenter(
                        context,
                        template,
                        parent
                    )
                }
            }
            "AEBarcode" -> AEBarcodePresenter(
                context,
                template as AEBarcodeBase,
                parent
            )
            "AEPromoBannerWithButton" -> AEPromoBannerWithButtonPresenter(
                context,
                template as PromoBannerWithButtonResponse,
                parent
            )
            "AELabelHTML" -> AELabelHtmlPresenter(
                context,
                template as core.HtmlLabelStatus,
                parent
            )
            "AELabelNotificationBadge" -> AELabelNotificationBadgePresenter(
                context,
                template as LabelNotificationBadge,
                parent
            )
            "AEExchangeRate" -> AEExchangeRatePresenter(
                context,
                template as model.AEExchangeRate,
                parent
            )
            "AEGroupCollapsibleDetails" -> AEGroupCollapsibleDetailsPresenter(
                context,
                template as AEGroupCollapsibleDetails,
                parent
            )
            "AEPromoMessage" -> AEPromoMessagePresenter(
                context,
                template as support.PromoMessage,
                parent
            )
            "AEGridList" -> AEGridListPresenter(
                context,
                template as o.DocumentDataMatch,
                parent
            )
            "AEButton" -> AEButtonPresenter(
                context,
                template as AEButton,
                parent
            )
            "AEProductPicker" -> AEProductPickerPresenter(
                context,
                template as AEProductPicker,
                parent
            )
            "AEHelper" -> AEHelperPresenter(
                context,
                template as AEHelper,
                parent
            )
            "AEActionBar" -> AEActionBarPresenter(
                context,
                template as o.NameListsResponse,
                parent
            )
            "AELabelTimer" -> AELabelTimerPresenter(
                context,
                template as LabelTimer,
                parent
            )
            "AEBankCardPicker" -> AEBankCardPickerPresenter(
                context,
                template as o.TemplateListResponse,
                parent
            )
            "AEPromoBannerExpanded" -> AEPromoBannerExpandedPresenter(
                context,
                template as PromoBannerExpandedResponse,
                parent
            )
            "AESMSReceiver" -> AESMSReceiverPresenter(
                context,
                template as AESMSReceiver,
                parent
            )
            "AEProgressBar" -> AEProgressBarPresenter(
                context,
                template as core.ProgressBarStatus,
                parent
            )
            "AEPromoBannerCompact" -> AEPromoBannerCompactPresenter(
                context,
                template as o.DataMatchResult,
                parent
            )
            "AEInputListSelector" -> AEInputListSelectorPresenter(
                context,
                template as model.InputListSelector,
                parent
            )
            "AEWebView" -> AEWebViewPresenter(
                context,
                template as support.WebViewResult,
                parent
            )
            "AESimplePicker" -> AESimplePickerPresenter(
                context,
                template as AESimplePicker,
                parent
            )
            "AEChartPipeHorizontal" -> AEChartPipeHorizontalPresenter(
                context,
                template as AEChartPipeHorizontal,
                parent
            )
            "AEGroupCollapsibleExposed" -> AEGroupCollapsibleExposedPresenter(
                context,
                template as CollapsibleExposedGroup,
                parent
            )
            "AEInputCheckbox" -> AEInputCheckboxPresenter(
                context,
                template as model.InputCheckbox,
                parent
            )
            "AESimpleListSelector" -> AESimpleListSelectorView(
                context,
                template as common.AESimpleListSelector,
                parent
            )
            "AEAnimation" -> AEAnimationView(
                context,
                template as response.AnimationResult
            )
            "AEBarcodeEncrypted" -> AEBarcodeEncryptedPresenter(
                context,
                template as AEBarcodeEncrypted,
                parent
            )
            "AEIconPicker" -> AEIconPickerPresenter(
                context,
                template as AEIconPicker,
                parent
            )
            "AEDecoratorAccessibility" -> AEDecoratorAccessibilityPresenter(
                context,
                template as o.AEDecoratorAccessibility,
                parent
            )
            "AEList" -> AEListPresenter(
                context,
                template as ListModel,
                parent
            )
            "AEGroupInputForm" -> AEGroupInputFormPresenter(
                context,
                template as GroupInputForm,
                parent
            )
            "AEChartBarCategory" -> AEChartBarCategoryPresenter(
                context,
                template as model.AEChartBarCategory,
                parent
            )
            "AEGroupCollapsiblePayment" -> AEGroupCollapsiblePaymentPresenter(
                context,
                template as o.BackFullDocumentImage,
                parent
            )
            "AEChartLine" -> AEChartLinePresenter(
                context,
                template as o.ChartLineItem,
                parent
            )
            "AEGroupAsyncProtected" -> AEGroupAsyncProtectedUCIPresenter(
                context,
                template as support.AEGroupAsyncModel,
                parent
            )
            else -> when (template.write()) {
                "AEDecoratorConstraint" -> AEDecoratorConstraintPresenter(
                    context,
                    template as support.ConstraintModel,
                    parent
                )
                "AEGroupHorizontal" -> AEGroupHorizontalPresenter(
                    context,
                    template as support.HorizontalGroupModel,
                    parent
                )
                "AEGroupAsyncPublic" -> AEGroupAsyncPublicPresenter(
                    context,
                    template as support.AEGroupAsyncModel,
                    parent
                )
                "AEGroupValidator" -> AEGroupValidatorPresenter(
                    context,
                    template as support.ValidatorGroupModel,
                    parent
                )
                "AEGroupAsync" -> AEGroupAsyncPresenter(
                    context,
                    template as support.AEGroupAsyncModel,
                    parent
                )
                "AEGroupVertical" -> hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter(
                    context,
                    template as support.VerticalGroupModel,
                    parent
                )
                "AEDecoratorAction" -> AEDecoratorActionPresenter(
                    context,
                    template as support.ActionModel,
                    parent
                )
                "AEDecoratorLongClickAction" -> AEDecoratorLongClickActionPresenter(
                    context,
                    template as support.LongClickModel,
                    parent
                )
                "AEDecorator" -> AEDecoratorPresenter(
                    context,
                    template as support.ElementModel,
                    parent
                )
                "AEGroupConstraint" -> AEGroupConstraintPresenter(
                    context,
                    template as support.ConstraintGroupModel,
                    parent
                )
                "AEBroadcastReceiver" -> AEBroadcastReceiverPresenter(
                    context,
                    template as AEBroadcastReceiver,
                    parent
                )
                "AEGroupAsyncProtected" -> AEGroupAsyncProtectedPresenter(
                    context,
                    template as support.AEGroupAsyncModel,
                    parent
                )
                else -> AEUnknownPresenter(
                    context,
                    template,
                    parent
                )
            }
        }
    }
}
