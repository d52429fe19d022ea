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
import hr.telleza.android.muci.ui.adaptive.elementsvm.AELabelView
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
    override fun createView(context: ElementContext, template: ElementTemplate, parent: ViewGroup?): ElementView {
        // A missing parent fails before any element is created.
        parent!!
        // Dispatch is on the type name string, and the first matching branch wins. For a name in
        // both lists (AEGroupAsyncPublic, AEGroupAsync, AEGroupVertical, AEGroupAsyncProtected),
        // the outer list's presenter is the one created, not the one in the inner list. So a new
        // name must go in the outer list to take precedence. Each branch casts the template to the
        // class matching the name. If typeName() disagrees with the template's real class, the
        // cast throws ClassCastException instead of falling through to AEUnknownPresenter. Only a
        // name matched by neither list falls through to AEUnknownPresenter, so an unrecognised
        // element still gets a view and does not fail. AELabel and AEAnimation build their views
        // without the parent, so the parent check above is the only use of parent on those paths.
        // Every other branch gets the parent after the `!!` above has smart-cast it to non-null.
        return when (template.typeName()) {
            "AEGroupSegmentedScan" -> AEGroupSegmentedScanPresenter(
                context,
                template as AEGroupSegmentedScanTemplate,
                parent
            )
            "AEInputText" -> AEInputTextPresenter(
                context,
                template as AEInputTextTemplate,
                parent
            )
            "AESeparator" -> AESeparatorPresenter(
                context,
                template as AESeparatorTemplate,
                parent
            )
            "AEChartBarOverview" -> AEChartBarOverviewPresenter(
                context,
                template as AEChartBarOverviewTemplate,
                parent
            )
            "AESplitTransaction" -> AESplitTransactionPresenter(
                context,
                template as AESplitTransactionTemplate,
                parent
            )
            "AEPromoBannerSquare" -> AEPromoBannerSquarePresenter(
                context,
                template as AEPromoBannerSquareTemplate,
                parent
            )
            "AEValueHolder" -> AEValueHolderPresenter(
                context,
                template as AEValueHolderTemplate,
                parent
            )
            "AEGroupElevatedFooter" -> AEGroupElevatedFooterPresenter(
                context,
                template as AEGroupElevatedFooterTemplate,
                parent
            )
            "AEAccountPicker" -> AEAccountPickerPresenter(
                context,
                template as AEAccountPickerTemplate,
                parent
            )
            "AETreePicker" -> AETreePickerPresenter(
                context,
                template as AETreePickerTemplate,
                parent
            )
            "AEChartBarOverviewHorizontal" -> AEChartBarOverviewHorizontalPresenter(
                context,
                template as AEChartBarOverviewHorizontalTemplate,
                parent
            )
            "AEInputDateSelector" -> AEInputDateSelectorPresenter(
                context,
                template as AEInputDateSelectorTemplate,
                parent
            )
            "AEChartBubble" -> AEChartBubblePresenter(
                context,
                template as AEChartBubbleTemplate,
                parent
            )
            "AEToolbar" -> AEToolbarPresenter(
                context,
                template as AEToolbarTemplate,
                parent
            )
            "AEDigitalWallet" -> {
                (template as AEDigitalWalletTemplate)
                // The cast statement above smart-casts the template parameter for the rest of this
                // block, so the branches below pass it without casting again. A failed cast throws
                // here, before walletType is read. Only a GPayWallet gets a wallet presenter. Any
                // other wallet type, including one added later, gets AEUnknownPresenter and is
                // shown as an unknown element rather than raising an error. Supporting another
                // wallet means adding an `is` branch here and a matching one in the
                // AEDigitalWalletStatus branch.
                when(template.walletType) {
                    is GPayWallet -> AEDigitalWalletGPayPresenter(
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
                template as AEGroupTabsTemplate,
                parent
            )
            "AEGroupAsyncPublic" -> AEGroupAsyncPublicUCIPresenter(
                context,
                template as AEGroupAsyncPublicTemplate,
                parent
            )
            "AEChartPipeHalfCircle" -> AEChartPipeHalfCirclePresenter(
                context,
                template as AEChartPipeHalfCircleTemplate,
                parent
            )
            "AEInputAmount" -> AEInputAmountPresenter(
                context,
                template as AEInputAmountTemplate,
                parent
            )
            "AEGroupAsync" -> AEGroupAsyncUCIPresenter(
                context,
                template as AEGroupAsyncTemplate,
                parent
            )
            "AEInputItemListSelector" -> AEInputItemListSelectorPresenter(
                context,
                template as AEInputItemListSelectorTemplate,
                parent
            )
            "AEPromoBanner" -> AEPromoBannerPresenter(
                context,
                template as AEPromoBannerTemplate,
                parent
            )
            "AEChartBarBreakdown" -> AEChartBarBreakdownPresenter(
                context,
                template as AEChartBarBreakdownTemplate,
                parent
            )
            "AERadioList" -> AERadioListPresenter(
                context,
                template as AERadioListTemplate,
                parent
            )
            "AEItemAction" -> AEItemActionPresenter(
                context,
                template as AEItemActionTemplate,
                parent
            )
            "AEGroupVertical" -> AEGroupVerticalPresenter(
                context,
                template as AEGroupVerticalTemplate,
                parent
            )
            "AEProductState" -> AEProductStatePresenter(
                context,
                template as AEProductStateTemplate,
                parent
            )
            "AEImage" -> AEImagePresenter(
                context,
                template as AEImageTemplate,
                parent
            )
            "AELabel" -> AELabelView(
                context,
                template as AELabelTemplate
            )
            "AEGroupRounded" -> AEGroupRoundedPresenter(
                context,
                template as AEGroupRoundedTemplate,
                parent
            )
            "AEPromoCard" -> AEPromoCardPresenter(
                context,
                template as AEPromoCardTemplate,
                parent
            )
            "AEReorderableList" -> AEReorderableListPresenter(
                context,
                template as AEReorderableListTemplate,
                parent
            )
            "AEInputRadios" -> AEInputRadiosPresenter(
                context,
                template as AEInputRadiosTemplate,
                parent
            )
            "AEInputSwitch" -> AEInputSwitchPresenter(
                context,
                template as AEInputSwitchTemplate,
                parent
            )
            "AEDigitalWalletStatus" -> {
                (template as AEDigitalWalletStatusTemplate)
                // This follows the same pattern as AEDigitalWallet. The cast above smart-casts the
                // template for this block, and only a GPayWallet gets a status presenter. Every
                // other wallet type falls back to AEUnknownPresenter. This list of wallet types is
                // separate from the AEDigitalWallet one, so one can support a wallet type that the
                // other sends to AEUnknownPresenter.
                when(template.walletType) {
                    is GPayWallet -> AEDigitalWalletStatusGPayPresenter(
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
                template as AEBarcodeTemplate,
                parent
            )
            "AEPromoBannerWithButton" -> AEPromoBannerWithButtonPresenter(
                context,
                template as AEPromoBannerWithButtonTemplate,
                parent
            )
            "AELabelHTML" -> AELabelHtmlPresenter(
                context,
                template as AELabelHtmlTemplate,
                parent
            )
            "AELabelNotificationBadge" -> AELabelNotificationBadgePresenter(
                context,
                template as AELabelNotificationBadgeTemplate,
                parent
            )
            "AEExchangeRate" -> AEExchangeRatePresenter(
                context,
                template as AEExchangeRateTemplate,
                parent
            )
            "AEGroupCollapsibleDetails" -> AEGroupCollapsibleDetailsPresenter(
                context,
                template as AEGroupCollapsibleDetailsTemplate,
                parent
            )
            "AEPromoMessage" -> AEPromoMessagePresenter(
                context,
                template as AEPromoMessageTemplate,
                parent
            )
            "AEGridList" -> AEGridListPresenter(
                context,
                template as AEGridListTemplate,
                parent
            )
            "AEButton" -> AEButtonPresenter(
                context,
                template as AEButtonTemplate,
                parent
            )
            "AEProductPicker" -> AEProductPickerPresenter(
                context,
                template as AEProductPickerTemplate,
                parent
            )
            "AEHelper" -> AEHelperPresenter(
                context,
                template as AEHelperTemplate,
                parent
            )
            "AEActionBar" -> AEActionBarPresenter(
                context,
                template as AEActionBarTemplate,
                parent
            )
            "AELabelTimer" -> AELabelTimerPresenter(
                context,
                template as AELabelTimerTemplate,
                parent
            )
            "AEBankCardPicker" -> AEBankCardPickerPresenter(
                context,
                template as AEBankCardPickerTemplate,
                parent
            )
            "AEPromoBannerExpanded" -> AEPromoBannerExpandedPresenter(
                context,
                template as AEPromoBannerExpandedTemplate,
                parent
            )
            "AESMSReceiver" -> AESMSReceiverPresenter(
                context,
                template as AESMSReceiverTemplate,
                parent
            )
            "AEProgressBar" -> AEProgressBarPresenter(
                context,
                template as AEProgressBarTemplate,
                parent
            )
            "AEPromoBannerCompact" -> AEPromoBannerCompactPresenter(
                context,
                template as AEPromoBannerCompactTemplate,
                parent
            )
            "AEInputListSelector" -> AEInputListSelectorPresenter(
                context,
                template as AEInputListSelectorTemplate,
                parent
            )
            "AEWebView" -> AEWebViewPresenter(
                context,
                template as AEWebViewTemplate,
                parent
            )
            "AESimplePicker" -> AESimplePickerPresenter(
                context,
                template as AESimplePickerTemplate,
                parent
            )
            "AEChartPipeHorizontal" -> AEChartPipeHorizontalPresenter(
                context,
                template as AEChartPipeHorizontalTemplate,
                parent
            )
            "AEGroupCollapsibleExposed" -> AEGroupCollapsibleExposedPresenter(
                context,
                template as AEGroupCollapsibleExposedTemplate,
                parent
            )
            "AEInputCheckbox" -> AEInputCheckboxPresenter(
                context,
                template as AEInputCheckboxTemplate,
                parent
            )
            "AESimpleListSelector" -> AESimpleListSelectorView(
                context,
                template as AESimpleListSelectorTemplate,
                parent
            )
            "AEAnimation" -> AEAnimationView(
                context,
                template as AEAnimationTemplate
            )
            "AEBarcodeEncrypted" -> AEBarcodeEncryptedPresenter(
                context,
                template as AEBarcodeEncryptedTemplate,
                parent
            )
            "AEIconPicker" -> AEIconPickerPresenter(
                context,
                template as AEIconPickerTemplate,
                parent
            )
            "AEDecoratorAccessibility" -> AEDecoratorAccessibilityPresenter(
                context,
                template as AEDecoratorAccessibilityTemplate,
                parent
            )
            "AEList" -> AEListPresenter(
                context,
                template as AEListTemplate,
                parent
            )
            "AEGroupInputForm" -> AEGroupInputFormPresenter(
                context,
                template as AEGroupInputFormTemplate,
                parent
            )
            "AEChartBarCategory" -> AEChartBarCategoryPresenter(
                context,
                template as AEChartBarCategoryTemplate,
                parent
            )
            "AEGroupCollapsiblePayment" -> AEGroupCollapsiblePaymentPresenter(
                context,
                template as AEGroupCollapsiblePaymentTemplate,
                parent
            )
            "AEChartLine" -> AEChartLinePresenter(
                context,
                template as AEChartLineTemplate,
                parent
            )
            "AEGroupAsyncProtected" -> AEGroupAsyncProtectedUCIPresenter(
                context,
                template as AEGroupAsyncProtectedTemplate,
                parent
            )
            else -> when (template.typeName()) {
                "AEDecoratorConstraint" -> AEDecoratorConstraintPresenter(
                    context,
                    template as AEDecoratorConstraintTemplate,
                    parent
                )
                "AEGroupHorizontal" -> AEGroupHorizontalPresenter(
                    context,
                    template as AEGroupHorizontalTemplate,
                    parent
                )
                "AEGroupAsyncPublic" -> AEGroupAsyncPublicPresenter(
                    context,
                    template as AEGroupAsyncPublicTemplate,
                    parent
                )
                "AEGroupValidator" -> AEGroupValidatorPresenter(
                    context,
                    template as AEGroupValidatorTemplate,
                    parent
                )
                "AEGroupAsync" -> AEGroupAsyncPresenter(
                    context,
                    template as AEGroupAsyncTemplate,
                    parent
                )
                "AEGroupVertical" -> hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter(
                    context,
                    template as AEGroupVerticalTemplate,
                    parent
                )
                "AEDecoratorAction" -> AEDecoratorActionPresenter(
                    context,
                    template as AEDecoratorActionTemplate,
                    parent
                )
                "AEDecoratorLongClickAction" -> AEDecoratorLongClickActionPresenter(
                    context,
                    template as AEDecoratorLongClickActionTemplate,
                    parent
                )
                "AEDecorator" -> AEDecoratorPresenter(
                    context,
                    template as AEDecoratorTemplate,
                    parent
                )
                "AEGroupConstraint" -> AEGroupConstraintPresenter(
                    context,
                    template as AEGroupConstraintTemplate,
                    parent
                )
                "AEBroadcastReceiver" -> AEBroadcastReceiverPresenter(
                    context,
                    template as AEBroadcastReceiverTemplate,
                    parent
                )
                "AEGroupAsyncProtected" -> AEGroupAsyncProtectedPresenter(
                    context,
                    template as AEGroupAsyncProtectedTemplate,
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
