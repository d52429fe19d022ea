/*
 * Creates the data-binding object for an inflated layout. Given a layout resource id and the root
 * view or views, it returns a new ViewDataBinding of the class tied to that layout. A static
 * SparseIntArray, filled once when the class initialises, turns each known resource id into a
 * dense index from 1 to 134. getDataBinder switches on that index and first checks that the view's
 * tag equals the one string expected for that layout. Unknown layouts give null, and
 * collectDependencies names two other mappers for them. The View[] overload handles only the two
 * layouts whose bindings take a view array.
 */
package hr.telleza.android.muci.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sk.R;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o.ActivityContactsBinding;
import o.ActivityGpaySettingsBinding;
import o.ActivityInfoBinding;
import core.LbsScreenBindingImpl;
import o.ActivityPdfViewerBinding;
import app.SearchBinding;
import o.DialogActionListSelectorBinding;
import o.DialogCurrencyPickerBinding;
import o.DialogProductDetailsBinding;
import o.ImageBinding;
import o.ElementAeAnimationBinding;
import o.BarcodeBindingImpl;
import common.ButtonBindingImpl;
import common.ChartBarBreakdownBindingImpl;
import o.ChartBarCategoryBindingImpl;
import o.DataBindingView;
import core.ChartBarOverviewHorizontalBindingImpl;
import o.BoundViewHolder;
import o.ElementAeChartLineBinding;
import o.DetectionBindingImpl;
import o.DetectorResult;
import o.ExchangeRateBindingImpl;
import o.GridListBindingImpl;
import o.GroupAsyncBindingImpl;
import o.ElementAeGroupInputFormBinding;
import o.HelperBindingImpl;
import o.IconPickerBindingImpl;
import o.AEImageBindingImpl;
import app.InputAmountBindingImpl;
import o.InputCheckboxBindingImpl;
import o.InputDateSelectorBindingImpl;
import app.InputItemListSelectorBindingImpl;
import common.InputListSelectorBindingImpl;
import support.AEInputRadiosBinding;
import o.SwitchInputBindingImpl;
import support.InputTextBinding;
import o.ItemActionBindingImpl;
import support.LabelBindingImpl;
import app.LabelHtmlBindingImpl;
import o.IconBadgeBinding;
import o.TextTimerBinding;
import o.ElementAeLabelVmBinding;
import o.ElementAeListBinding;
import o.ProductStateBindingImpl;
import o.ElementAeProgressBarThickBinding;
import o.ElementAeProgressBarThinBinding;
import support.PromoBannerBindingImpl;
import o.PromoBannerCompactBindingImpl;
import o.OverlayBinding;
import o.PromoBannerSquareBindingImpl;
import support.PromoBannerWithButtonBindingImpl;
import app.PromoBannerWithButtonBinding;
import o.PromoCardBinding;
import app.PromoMessageBinding;
import o.DetectFullDocumentBinding;
import o.ElementAeSimpleListSelectorBinding;
import o.ElementAeSimplePickerBinding;
import o.ElementAeSmsReceiverBinding;
import o.SplitTransactionBindingImpl;
import o.ToolbarBindingImpl;
import o.AETreePickerBindingImpl;
import o.ElementAeValueHolderBinding;
import o.ElementAeViewPagerPickerBinding;
import o.DigitalWalletBindingImpl;
import app.DigitalWalletGPayBindingImpl;
import o.ElementAeWalletStatusGpayBinding;
import o.WebContainerBinding;
import o.ElementLeAdaptiveElementBinding;
import o.ElementLeFooterBinding;
import o.ElementLeGridBannerBinding;
import o.ElementLeHeaderBinding;
import o.ElementLeLoadMoreBinding;
import o.ElementLePromoMessageBinding;
import o.ElementLeSelectableBinding;
import o.ElementLeSimpleTextBinding;
import o.ElementLeSwipeActionsBinding;
import o.ElementLeTransactionBinding;
import o.ElementLeTransactionSwipeBinding;
import o.ElementLeUnknownBinding;
import o.FragmentActionMenuBottomBinding;
import app.NavigationLayoutBindingImpl;
import o.GeneratorBinding;
import o.ScreenModalBinding;
import o.FragmentAdaptiveScreenModalPullUpBinding;
import o.ScreenPanelBindingImpl;
import o.CollapsingHeaderBindingImpl;
import o.MainContentBinding;
import o.FragmentBaseBinding;
import o.ContactOptionsBinding;
import common.InfoBindingImpl;
import o.FragmentViewPinBinding;
import o.ItemActionMenuBinding;
import o.ItemAddTransactionSplitBinding;
import support.ItemBindingImpl;
import o.ItemContactPickerHeaderBinding;
import o.ItemExchangeRateBinding;
import o.ItemIconPickerBinding;
import o.ItemLbsDetailsContactBinding;
import support.ItemLbsDetailsWorkingHoursBindingImpl;
import o.PoiItemBinding;
import o.ItemProductDetailsBinding;
import o.ItemTypeBinding;
import o.ItemTypeCheckboxBinding;
import o.ProgressDialogUciBinding;
import o.ViewAccountPickerItemBinding;
import support.CollapsibleGroupBindingImpl;
import app.AeGroupCollapsibleExposedBindingImpl;
import o.PaymentBindingImpl;
import support.GroupElevatedFooterBindingImpl;
import support.GroupRoundedBindingImpl;
import o.ActivityBindingImpl;
import o.TabsBinding;
import o.ListItemBinding;
import o.ViewBankCardPickerItemBinding;
import app.DefaultCardBindingImpl;
import app.BrandCardBindingImpl;
import o.AmountParser1;
import app.ActionsCardBinding;
import o.ViewChartBarCategoryBinding;
import o.ViewHeaderCurrencyPickerBinding;
import o.ViewHeaderGenericPickerItemBinding;
import o.ViewHeaderPickerItemBinding;
import o.ViewHelperPickerItemBinding;
import o.ViewInfoTextRoundedGreyBinding;
import o.PoiDetailsBinding;
import o.PoiSearchBinding;
import o.ViewParallaxSearchBinding;
import o.ViewProductPickerItemBinding;
import o.ViewPromoMessageBinding;
import o.ViewRadioButtonBinding;
import o.ViewRadioButtonCurrencySpecBinding;
import o.ViewTextInputLayoutBinding;
import o.TreePickerBindingImpl;

/**
 * Maps layout resource ids to binding instances. Instances hold no state of their own; the only
 * shared data is the static LAYOUT_IDS table, so every instance answers the same way. Both
 * getDataBinder overloads are final and return ViewDataBinding, so each binding class constructed
 * below must be a subtype of ViewDataBinding for this class to compile.
 */
public class DataBinderMapperImpl extends o.DataBinderMapper {
  // Layout resource id -> internal layout index (1..134)
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(134);

  static {
    // Each put ties one R.layout constant to the literal index that a case label below switches
    // on, and that index is the only link between this table and getDataBinder. Switching on fixed
    // literals keeps the case labels constant whatever values the build gives the R.layout fields.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. Putting the same resource id twice would silently replace the
    // earlier index.
    LAYOUT_IDS.put(R.layout.activity_contacts, 1);
    // Indexes run without gaps from 1 to 134, and each appears once. Index 0 is never stored,
    // because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout
    // this mapper does not handle.
    LAYOUT_IDS.put(R.layout.activity_gpay_settings, 2);
    LAYOUT_IDS.put(R.layout.activity_info, 3);
    // Worked trace: getDataBinder(c, v, R.layout.activity_lbs) looks up 4 here and enters the
    // first switch at case 4. It returns that layout's binding only when v's tag is exactly
    // "layout/activity_lbs_0"; any other non-null tag throws IllegalArgumentException.
    LAYOUT_IDS.put(R.layout.activity_lbs, 4);
    LAYOUT_IDS.put(R.layout.activity_pdf_viewer, 5);
    LAYOUT_IDS.put(R.layout.dialog_action_contacts_selector, 6);
    LAYOUT_IDS.put(R.layout.dialog_action_list_selector, 7);
    // Index 8 leads to a case whose binding class is written with its package name, because no
    // import above names it; otherwise that case follows the common shape.
    LAYOUT_IDS.put(R.layout.dialog_activate_card, 8);
    LAYOUT_IDS.put(R.layout.dialog_currency_picker, 9);
    LAYOUT_IDS.put(R.layout.dialog_product_details, 10);
    LAYOUT_IDS.put(R.layout.element_ae_actionbar, 11);
    LAYOUT_IDS.put(R.layout.ae_animation_view, 12);
    LAYOUT_IDS.put(R.layout.element_ae_barcode, 13);
    // Worked trace for a plain element: R.layout.element_ae_button gives 14. Case 14 compares the
    // tag with "layout/element_ae_button_0" and, on a match, builds ButtonBindingImpl from the
    // component and the view.
    LAYOUT_IDS.put(R.layout.element_ae_button, 14);
    LAYOUT_IDS.put(R.layout.ae_chart_breakdown, 15);
    LAYOUT_IDS.put(R.layout.ae_chart_category, 16);
    // The two bar-overview layouts get separate indexes, 17 and 18. Each case accepts only its own
    // tag, so a view of one passed with the other's id is rejected.
    LAYOUT_IDS.put(R.layout.bar_overview, 17);
    LAYOUT_IDS.put(R.layout.horizontal_bar_overview, 18);
    LAYOUT_IDS.put(R.layout.bubble_overview, 19);
    LAYOUT_IDS.put(R.layout.element_ae_chart_line, 20);
    LAYOUT_IDS.put(R.layout.element_ae_chart_pipe_half_circle, 21);
    LAYOUT_IDS.put(R.layout.element_ae_chart_pipe_horizontal, 22);
    LAYOUT_IDS.put(R.layout.muci_layout_exchange_rate, 23);
    LAYOUT_IDS.put(R.layout.element_ae_grid_list, 24);
    LAYOUT_IDS.put(R.layout.muci_ae_group_async_ucui, 25);
    LAYOUT_IDS.put(R.layout.group_input_form, 26);
    LAYOUT_IDS.put(R.layout.element_ae_helper, 27);
    LAYOUT_IDS.put(R.layout.element_ae_icon_picker, 28);
    LAYOUT_IDS.put(R.layout.element_image, 29);
    LAYOUT_IDS.put(R.layout.ae_input_amount, 30);
    LAYOUT_IDS.put(R.layout.element_form_checkbox, 31);
    LAYOUT_IDS.put(R.layout.element_ae_input_date_selector, 32);
    LAYOUT_IDS.put(R.layout.element_form_item_list_selector, 33);
    LAYOUT_IDS.put(R.layout.element_ae_input_list_selector, 34);
    LAYOUT_IDS.put(R.layout.a_e_layout_radios_selection, 35);
    LAYOUT_IDS.put(R.layout.layout_element_input_switch, 36);
    LAYOUT_IDS.put(R.layout.element_ae_input_text, 37);
    LAYOUT_IDS.put(R.layout.layout_element_item_action, 38);
    LAYOUT_IDS.put(R.layout.element_ae_label, 39);
    LAYOUT_IDS.put(R.layout.layout_element_label_html, 40);
    LAYOUT_IDS.put(R.layout.element_ae_label_notification_badge, 41);
    LAYOUT_IDS.put(R.layout.item_ui_element_label_timer, 42);
    LAYOUT_IDS.put(R.layout.element_ae_label_vm, 43);
    LAYOUT_IDS.put(R.layout.element_ae_list, 44);
    LAYOUT_IDS.put(R.layout.component_product_state, 45);
    LAYOUT_IDS.put(R.layout.component_progress_bar_thick, 46);
    LAYOUT_IDS.put(R.layout.component_progress_bar_thin, 47);
    LAYOUT_IDS.put(R.layout.component_promo_banner, 48);
    LAYOUT_IDS.put(R.layout.element_ae_promo_banner_compact, 49);
    LAYOUT_IDS.put(R.layout.component_promo_banner_expanded, 50);
    // Indexes 1 to 50 belong to the first switch. Entries from 51 upward, starting here, are
    // reached only after that switch finds no match and the > 50 test passes.
    LAYOUT_IDS.put(R.layout.component_promo_banner_square, 51);
    LAYOUT_IDS.put(R.layout.component_promo_with_button, 52);
    LAYOUT_IDS.put(R.layout.component_promo_with_button_2_lines_label, 53);
    LAYOUT_IDS.put(R.layout.ae_promo_card, 54);
    LAYOUT_IDS.put(R.layout.ae_promo_message, 55);
    LAYOUT_IDS.put(R.layout.ae_separator, 56);
    LAYOUT_IDS.put(R.layout.element_ae_simple_list_selector, 57);
    LAYOUT_IDS.put(R.layout.element_ae_simple_picker, 58);
    LAYOUT_IDS.put(R.layout.ae_sms_receiver, 59);
    LAYOUT_IDS.put(R.layout.element_ae_split_transaction, 60);
    LAYOUT_IDS.put(R.layout.muci_ae_toolbar_main, 61);
    LAYOUT_IDS.put(R.layout.element_ae_tree_picker, 62);
    LAYOUT_IDS.put(R.layout.element_ae_value_holder, 63);
    LAYOUT_IDS.put(R.layout.element_ae_view_pager_picker, 64);
    // Indexes 65, 66 and 67 are three distinct cases in the middle switch. Each checks its own tag
    // literal, so these related layouts can never share one binding class by accident.
    LAYOUT_IDS.put(R.layout.element_ae_wallet, 65);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_element_digital_wallet_gpay, 66);
    LAYOUT_IDS.put(R.layout.muci_digital_wallet_status_gpay, 67);
    LAYOUT_IDS.put(R.layout.muci_web_view, 68);
    LAYOUT_IDS.put(R.layout.element_le_adaptive_element, 69);
    LAYOUT_IDS.put(R.layout.element_le_footer, 70);
    LAYOUT_IDS.put(R.layout.element_le_grid_banner, 71);
    LAYOUT_IDS.put(R.layout.element_le_header, 72);
    LAYOUT_IDS.put(R.layout.element_le_load_more, 73);
    LAYOUT_IDS.put(R.layout.element_le_promo_message, 74);
    LAYOUT_IDS.put(R.layout.element_le_selectable, 75);
    LAYOUT_IDS.put(R.layout.element_le_simple_text, 76);
    LAYOUT_IDS.put(R.layout.element_le_swipe_actions, 77);
    LAYOUT_IDS.put(R.layout.element_le_transaction, 78);
    LAYOUT_IDS.put(R.layout.element_le_transaction_swipe, 79);
    LAYOUT_IDS.put(R.layout.element_le_unknown, 80);
    // Index 81 falls in the middle switch range (51 to 100). Its case expects a tag whose text is
    // not formed from this R.layout name, so the accepted tag must be read from the case itself.
    LAYOUT_IDS.put(R.layout.fragment_actionmenu, 81);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_bottom_navigation, 82);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_generate_code, 83);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_modal, 84);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_modal_pull_up, 85);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_panel, 86);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_parallax, 87);
    LAYOUT_IDS.put(R.layout.fragment_adaptive_screen_swipeable_headers, 88);
    LAYOUT_IDS.put(R.layout.fragment_base, 89);
    LAYOUT_IDS.put(R.layout.fragment_contacts, 90);
    LAYOUT_IDS.put(R.layout.fragment_info, 91);
    LAYOUT_IDS.put(R.layout.fragment_view_pin, 92);
    LAYOUT_IDS.put(R.layout.item_action, 93);
    LAYOUT_IDS.put(R.layout.item_add_transaction_split, 94);
    LAYOUT_IDS.put(R.layout.item_contact_picker_contact, 95);
    LAYOUT_IDS.put(R.layout.item_contact_picker_header, 96);
    LAYOUT_IDS.put(R.layout.item_exchange_rate, 97);
    LAYOUT_IDS.put(R.layout.item_icon_picker, 98);
    LAYOUT_IDS.put(R.layout.item_lbs_details_contact, 99);
    // Index 100 is the last one the middle switch handles. Everything from 101 upward is
    // dispatched by the final > 100 block.
    LAYOUT_IDS.put(R.layout.item_lbs_details_working_hours, 100);
    // First index of the final range. Lookups for 101 to 134 pass through both earlier switches
    // without matching before reaching their case.
    LAYOUT_IDS.put(R.layout.item_lbs_poi, 101);
    LAYOUT_IDS.put(R.layout.item_product_details, 102);
    LAYOUT_IDS.put(R.layout.item_type, 103);
    LAYOUT_IDS.put(R.layout.item_type_checkbox, 104);
    LAYOUT_IDS.put(R.layout.progress_dialog_uci, 105);
    LAYOUT_IDS.put(R.layout.view_account_picker_item, 106);
    LAYOUT_IDS.put(R.layout.view_adaptive_group_collapsible_details, 107);
    LAYOUT_IDS.put(R.layout.view_adaptive_group_collapsible_exposed, 108);
    LAYOUT_IDS.put(R.layout.view_adaptive_group_collapsible_payment, 109);
    LAYOUT_IDS.put(R.layout.group_elevated_footer, 110);
    LAYOUT_IDS.put(R.layout.group_rounded, 111);
    LAYOUT_IDS.put(R.layout.ae_group_vertical_tabs, 112);
    LAYOUT_IDS.put(R.layout.ae_group_tabs, 113);
    LAYOUT_IDS.put(R.layout.view_adaptive_group_tabs_label_text, 114);
    LAYOUT_IDS.put(R.layout.view_bank_card_picker_item, 115);
    LAYOUT_IDS.put(R.layout.view_bank_card_picker_item_default, 116);
    LAYOUT_IDS.put(R.layout.view_bank_card_picker_item_mastercard, 117);
    LAYOUT_IDS.put(R.layout.view_bank_card_picker_item_promo_card, 118);
    LAYOUT_IDS.put(R.layout.view_bank_card_picker_item_visa_card, 119);
    // Index 120 is one of only two indexes also served by the View[] overload; the other is 133.
    // Both overloads build the same binding class for it.
    LAYOUT_IDS.put(R.layout.view_chart_bar_category, 120);
    LAYOUT_IDS.put(R.layout.view_header_currency_picker, 121);
    LAYOUT_IDS.put(R.layout.view_header_generic_picker_item, 122);
    LAYOUT_IDS.put(R.layout.view_header_picker_item, 123);
    LAYOUT_IDS.put(R.layout.view_helper_picker_item, 124);
    LAYOUT_IDS.put(R.layout.view_info_text_rounded_grey, 125);
    LAYOUT_IDS.put(R.layout.view_lbs_details, 126);
    LAYOUT_IDS.put(R.layout.view_lbs_search, 127);
    LAYOUT_IDS.put(R.layout.view_parallax_search, 128);
    LAYOUT_IDS.put(R.layout.view_product_picker_item, 129);
    LAYOUT_IDS.put(R.layout.view_promo_message, 130);
    LAYOUT_IDS.put(R.layout.reference_radio_button, 131);
    LAYOUT_IDS.put(R.layout.view_radio_button_currency_spec, 132);
    // Index 133 is the second layout whose binding constructor takes a View array, which is why it
    // appears in both overloads.
    LAYOUT_IDS.put(R.layout.view_text_input_layout, 133);
    // Index 134 is the highest and equals the number of entries. A new layout would take 135 here
    // and need a matching case in the final switch, which already tests > 100. The initial
    // capacity of 134 only sizes the backing arrays, and SparseIntArray grows past it when needed.
    LAYOUT_IDS.put(R.layout.view_tree_category_group, 134);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not in LAYOUT_IDS.
   * Every known index either returns a binding or throws. A null tag gives RuntimeException, and
   * any other mismatched tag gives IllegalArgumentException naming the layout and echoing the tag
   * received. A new object is built on each call and nothing is cached. The view is not
   * null-checked, so a null view with a known id fails at getTag with NullPointerException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, such as a layout owned by one of
    // the dependency mappers. Such ids skip everything below and reach the final return null
    // without the view's tag ever being read.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // The tag checks sit inside this guard, so an unknown layout returns null even when its view
    // carries no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared, with equals, against a single literal per case.
      // The match is therefore exact and case-sensitive, and only the "_0" form of each name is
      // accepted.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before any switch so that every known index fails the same way on an untagged
        // view. Without this check, each literal's equals(null) would return false and the case
        // would throw the less specific IllegalArgumentException with "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // First of three switches split by index range. This one lists 1 to 50 and has no default,
      // so a higher index matches nothing and flows on to the > 50 test. Every case ends in return
      // or throw, so control never falls from one case into the next.
      switch(localizedLayoutId) {
        // Case bodies share one shape: compare the tag with the layout's "layout/<name>_0" string,
        // build the binding from component and view on a match, and otherwise throw.
        case  1: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new ActivityContactsBinding(component, view);
          }
          // The message echoes the received tag. This tells apart a view inflated from some other
          // layout from one with no tag, which already threw above.
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_gpay_settings_0".equals(tag)) {
            return new ActivityGpaySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gpay_settings is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_lbs_0".equals(tag)) {
            return new LbsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lbs is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  6: {
          // Index 6 shows that the binding class and the layout name need not match; the tag
          // string, not the class name, decides which layout a case accepts.
          if ("layout/dialog_action_contacts_selector_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_contacts_selector is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_action_list_selector_0".equals(tag)) {
            return new DialogActionListSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_list_selector is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_activate_card_0".equals(tag)) {
            return new ui.ScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activate_card is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_currency_picker_0".equals(tag)) {
            return new DialogCurrencyPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_currency_picker is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_product_details_0".equals(tag)) {
            return new DialogProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_details is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/element_ae_actionbar_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_actionbar is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/element_ae_animation_0".equals(tag)) {
            return new ElementAeAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_animation is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/element_ae_barcode_0".equals(tag)) {
            return new BarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_barcode is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/element_ae_button_0".equals(tag)) {
            return new ButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_button is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/element_ae_chart_bar_breakdown_0".equals(tag)) {
            return new ChartBarBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_breakdown is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/element_ae_chart_bar_category_0".equals(tag)) {
            return new ChartBarCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_category is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/element_ae_chart_bar_overview_0".equals(tag)) {
            // Like every single-view case, the binding receives the caller's view directly; only
            // indexes 120 and 133 wrap it.
            return new DataBindingView(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_overview is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/element_ae_chart_bar_overview_horizontal_0".equals(tag)) {
            return new ChartBarOverviewHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_overview_horizontal is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/element_ae_chart_bubble_0".equals(tag)) {
            return new BoundViewHolder(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bubble is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/element_ae_chart_line_0".equals(tag)) {
            return new ElementAeChartLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_line is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/element_ae_chart_pipe_half_circle_0".equals(tag)) {
            return new DetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_pipe_half_circle is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/element_ae_chart_pipe_horizontal_0".equals(tag)) {
            return new DetectorResult(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_pipe_horizontal is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/element_ae_exchange_rate_0".equals(tag)) {
            return new ExchangeRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_exchange_rate is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/element_ae_grid_list_0".equals(tag)) {
            return new GridListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_grid_list is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/element_ae_group_async_uci_0".equals(tag)) {
            return new GroupAsyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_async_uci is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/element_ae_group_input_form_0".equals(tag)) {
            return new ElementAeGroupInputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_input_form is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/element_ae_helper_0".equals(tag)) {
            return new HelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_helper is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/element_ae_icon_picker_0".equals(tag)) {
            return new IconPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_icon_picker is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/element_ae_image_0".equals(tag)) {
            return new AEImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_image is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/element_ae_input_amount_0".equals(tag)) {
            return new InputAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_amount is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/element_ae_input_checkbox_0".equals(tag)) {
            return new InputCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_checkbox is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/element_ae_input_date_selector_0".equals(tag)) {
            return new InputDateSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_date_selector is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/element_ae_input_item_list_selector_0".equals(tag)) {
            return new InputItemListSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_item_list_selector is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/element_ae_input_list_selector_0".equals(tag)) {
            return new InputListSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_list_selector is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/element_ae_input_radios_0".equals(tag)) {
            // Index 35 accepts only "layout/element_ae_input_radios_0". A view whose tag names any
            // other layout throws, even though the lookup succeeded.
            return new AEInputRadiosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_radios is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/element_ae_input_switch_0".equals(tag)) {
            return new SwitchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_switch is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/element_ae_input_text_0".equals(tag)) {
            return new InputTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_text is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/element_ae_item_action_0".equals(tag)) {
            return new ItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_item_action is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/element_ae_label_0".equals(tag)) {
            return new LabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/element_ae_label_html_0".equals(tag)) {
            return new LabelHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_html is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/element_ae_label_notification_badge_0".equals(tag)) {
            return new IconBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_notification_badge is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/element_ae_label_timer_0".equals(tag)) {
            return new TextTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_timer is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/element_ae_label_vm_0".equals(tag)) {
            return new ElementAeLabelVmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_vm is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/element_ae_list_0".equals(tag)) {
            return new ElementAeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_list is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/element_ae_product_state_0".equals(tag)) {
            return new ProductStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_product_state is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/element_ae_progress_bar_thick_0".equals(tag)) {
            return new ElementAeProgressBarThickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_progress_bar_thick is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/element_ae_progress_bar_thin_0".equals(tag)) {
            return new ElementAeProgressBarThinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_progress_bar_thin is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/element_ae_promo_banner_0".equals(tag)) {
            return new PromoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/element_ae_promo_banner_compact_0".equals(tag)) {
            return new PromoBannerCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner_compact is invalid. Received: " + tag);
        }
        // Last case of the first switch. Index 51 and above leave the switch through its closing
        // brace, because there is no default to catch them.
        case  50: {
          if ("layout/element_ae_promo_banner_expanded_0".equals(tag)) {
            return new OverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner_expanded is invalid. Received: " + tag);
        }
      }
      // Reached only when the first switch matched nothing, that is for indexes 51 to 134. Worked
      // example: index 75 (element_le_selectable) skips every case of the first switch, passes
      // this test, and is handled by case 75 below.
      if(localizedLayoutId > 50) {
        // Covers 51 to 100. Indexes 101 to 134 again match no case here and drop through to the >
        // 100 test.
        switch(localizedLayoutId) {
          case  51: {
            if ("layout/element_ae_promo_banner_square_0".equals(tag)) {
              return new PromoBannerSquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_promo_banner_square is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/element_ae_promo_banner_with_button_0".equals(tag)) {
              return new PromoBannerWithButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_promo_banner_with_button is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/element_ae_promo_banner_with_button_footer_0".equals(tag)) {
              // Index 53 shares its prefix with index 52 but expects a longer tag. Because equals
              // compares whole strings, neither case accepts the other's view.
              return new PromoBannerWithButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_promo_banner_with_button_footer is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/element_ae_promo_card_0".equals(tag)) {
              return new PromoCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_promo_card is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/element_ae_promo_message_0".equals(tag)) {
              return new PromoMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_promo_message is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/element_ae_separator_0".equals(tag)) {
              return new DetectFullDocumentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_separator is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/element_ae_simple_list_selector_0".equals(tag)) {
              return new ElementAeSimpleListSelectorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_simple_list_selector is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/element_ae_simple_picker_0".equals(tag)) {
              return new ElementAeSimplePickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_simple_picker is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/element_ae_sms_receiver_0".equals(tag)) {
              return new ElementAeSmsReceiverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_sms_receiver is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/element_ae_split_transaction_0".equals(tag)) {
              return new SplitTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_split_transaction is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/element_ae_toolbar_0".equals(tag)) {
              return new ToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_toolbar is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/element_ae_tree_picker_0".equals(tag)) {
              return new AETreePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_tree_picker is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/element_ae_value_holder_0".equals(tag)) {
              return new ElementAeValueHolderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_value_holder is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/element_ae_view_pager_picker_0".equals(tag)) {
              return new ElementAeViewPagerPickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_view_pager_picker is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/element_ae_wallet_0".equals(tag)) {
              // Indexes 65 to 67 sit next to each other yet each builds a different binding class.
              // Renumbering any of them means changing both the table entry and this case label
              // together.
              return new DigitalWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_wallet is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/element_ae_wallet_gpay_0".equals(tag)) {
              return new DigitalWalletGPayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_wallet_gpay is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/element_ae_wallet_status_gpay_0".equals(tag)) {
              return new ElementAeWalletStatusGpayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_wallet_status_gpay is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/element_ae_webview_0".equals(tag)) {
              return new WebContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_ae_webview is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/element_le_adaptive_element_0".equals(tag)) {
              return new ElementLeAdaptiveElementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_adaptive_element is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/element_le_footer_0".equals(tag)) {
              return new ElementLeFooterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_footer is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/element_le_grid_banner_0".equals(tag)) {
              return new ElementLeGridBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_grid_banner is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/element_le_header_0".equals(tag)) {
              return new ElementLeHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_header is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/element_le_load_more_0".equals(tag)) {
              return new ElementLeLoadMoreBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_load_more is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/element_le_promo_message_0".equals(tag)) {
              return new ElementLePromoMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_promo_message is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/element_le_selectable_0".equals(tag)) {
              return new ElementLeSelectableBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_selectable is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/element_le_simple_text_0".equals(tag)) {
              return new ElementLeSimpleTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_simple_text is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/element_le_swipe_actions_0".equals(tag)) {
              return new ElementLeSwipeActionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_swipe_actions is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/element_le_transaction_0".equals(tag)) {
              return new ElementLeTransactionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_transaction is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/element_le_transaction_swipe_0".equals(tag)) {
              return new ElementLeTransactionSwipeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_transaction_swipe is invalid. Received: " + tag);
          }
          // Index 80 is an ordinary entry like the others; a layout id missing from the table
          // never gets here and returns null instead.
          case  80: {
            if ("layout/element_le_unknown_0".equals(tag)) {
              return new ElementLeUnknownBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for element_le_unknown is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/fragment_action_menu_bottom_0".equals(tag)) {
              return new FragmentActionMenuBottomBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_action_menu_bottom is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/fragment_adaptive_screen_bottom_navigation_0".equals(tag)) {
              return new NavigationLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_bottom_navigation is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/fragment_adaptive_screen_generate_code_0".equals(tag)) {
              return new GeneratorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_generate_code is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/fragment_adaptive_screen_modal_0".equals(tag)) {
              return new ScreenModalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_modal is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/fragment_adaptive_screen_modal_pull_up_0".equals(tag)) {
              return new FragmentAdaptiveScreenModalPullUpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_modal_pull_up is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/fragment_adaptive_screen_panel_0".equals(tag)) {
              return new ScreenPanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_panel is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/fragment_adaptive_screen_parallax_0".equals(tag)) {
              return new CollapsingHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_parallax is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/fragment_adaptive_screen_swipeable_headers_0".equals(tag)) {
              return new MainContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_swipeable_headers is invalid. Received: " + tag);
          }
          // Index 89 follows the common shape. The binding is constructed only after the tag
          // matches, so a wrong view never reaches the binding's constructor.
          case  89: {
            if ("layout/fragment_base_0".equals(tag)) {
              return new FragmentBaseBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/fragment_contacts_0".equals(tag)) {
              return new ContactOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/fragment_info_0".equals(tag)) {
              return new InfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/fragment_view_pin_0".equals(tag)) {
              return new FragmentViewPinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_pin is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/item_action_menu_0".equals(tag)) {
              return new ItemActionMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_action_menu is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/item_add_transaction_split_0".equals(tag)) {
              return new ItemAddTransactionSplitBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_transaction_split is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/item_contact_picker_contact_0".equals(tag)) {
              return new ItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_picker_contact is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/item_contact_picker_header_0".equals(tag)) {
              return new ItemContactPickerHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_picker_header is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/item_exchange_rate_0".equals(tag)) {
              return new ItemExchangeRateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_exchange_rate is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/item_icon_picker_0".equals(tag)) {
              return new ItemIconPickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_icon_picker is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/item_lbs_details_contact_0".equals(tag)) {
              return new ItemLbsDetailsContactBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_lbs_details_contact is invalid. Received: " + tag);
          }
          // Last case of the middle switch. Indexes 101 and above leave through its closing brace
          // and are handled by the final block.
          case  100: {
            if ("layout/item_lbs_details_working_hours_0".equals(tag)) {
              return new ItemLbsDetailsWorkingHoursBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_lbs_details_working_hours is invalid. Received: " + tag);
          }
        }
      }
      // Worked example: index 134 fails both earlier switches, passes this test, and reaches case
      // 134. Indexes 51 to 100 never get this far, because their cases already returned or threw.
      if(localizedLayoutId > 100) {
        // Covers 101 to 134, the rest of the table. Together with the two earlier switches, every
        // stored index has exactly one case.
        switch(localizedLayoutId) {
          case  101: {
            if ("layout/item_lbs_poi_0".equals(tag)) {
              return new PoiItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_lbs_poi is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/item_product_details_0".equals(tag)) {
              return new ItemProductDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_details is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/item_type_0".equals(tag)) {
              return new ItemTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/item_type_checkbox_0".equals(tag)) {
              return new ItemTypeCheckboxBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_type_checkbox is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/progress_dialog_uci_0".equals(tag)) {
              return new ProgressDialogUciBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for progress_dialog_uci is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/view_account_picker_item_0".equals(tag)) {
              return new ViewAccountPickerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_account_picker_item is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/view_adaptive_group_collapsible_details_0".equals(tag)) {
              return new CollapsibleGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_details is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/view_adaptive_group_collapsible_exposed_0".equals(tag)) {
              return new AeGroupCollapsibleExposedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_exposed is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/view_adaptive_group_collapsible_payment_0".equals(tag)) {
              return new PaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_payment is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/view_adaptive_group_elevated_footer_0".equals(tag)) {
              return new GroupElevatedFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_adaptive_group_elevated_footer is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/view_adaptive_group_rounded_0".equals(tag)) {
              return new GroupRoundedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_adaptive_group_rounded is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/view_adaptive_group_tabs_boxed_0".equals(tag)) {
              return new ActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_adaptive_group_tabs_boxed is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/view_adaptive_group_tabs_label_0".equals(tag)) {
              return new TabsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_adaptive_group_tabs_label is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/view_adaptive_group_tabs_label_text_0".equals(tag)) {
              return new ListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_adaptive_group_tabs_label_text is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/view_bank_card_picker_item_0".equals(tag)) {
              return new ViewBankCardPickerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bank_card_picker_item is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/view_bank_card_picker_item_default_0".equals(tag)) {
              return new DefaultCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bank_card_picker_item_default is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/view_bank_card_picker_item_mastercard_0".equals(tag)) {
              return new BrandCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bank_card_picker_item_mastercard is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/view_bank_card_picker_item_promo_card_0".equals(tag)) {
              // Worked example of a rejected view: a view tagged
              // "layout/view_bank_card_picker_item_0" but passed with
              // R.layout.view_bank_card_picker_item_promo_card looks up 118 and throws at this
              // case's throw, because that tag belongs to index 115.
              return new AmountParser1(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bank_card_picker_item_promo_card is invalid. Received: " + tag);
          }
          case  119: {
            if ("layout/view_bank_card_picker_item_visa_card_0".equals(tag)) {
              return new ActionsCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bank_card_picker_item_visa_card is invalid. Received: " + tag);
          }
          // One of the two indexes whose binding constructor takes a View array rather than a
          // single view.
          case  120: {
            if ("layout/view_chart_bar_category_0".equals(tag)) {
              // The single root view is wrapped in a one-element array to fit that constructor.
              // The View[] overload reaches the same constructor with the caller's whole array.
              return new ViewChartBarCategoryBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_chart_bar_category is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/view_header_currency_picker_0".equals(tag)) {
              return new ViewHeaderCurrencyPickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_header_currency_picker is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/view_header_generic_picker_item_0".equals(tag)) {
              return new ViewHeaderGenericPickerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_header_generic_picker_item is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/view_header_picker_item_0".equals(tag)) {
              return new ViewHeaderPickerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_header_picker_item is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/view_helper_picker_item_0".equals(tag)) {
              return new ViewHelperPickerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_helper_picker_item is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/view_info_text_rounded_grey_0".equals(tag)) {
              return new ViewInfoTextRoundedGreyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_info_text_rounded_grey is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/view_lbs_details_0".equals(tag)) {
              return new PoiDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_lbs_details is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/view_lbs_search_0".equals(tag)) {
              return new PoiSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_lbs_search is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/view_parallax_search_0".equals(tag)) {
              return new ViewParallaxSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_parallax_search is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/view_product_picker_item_0".equals(tag)) {
              return new ViewProductPickerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_product_picker_item is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/view_promo_message_0".equals(tag)) {
              return new ViewPromoMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_promo_message is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/view_radio_button_0".equals(tag)) {
              return new ViewRadioButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_radio_button is invalid. Received: " + tag);
          }
          case  132: {
            if ("layout/view_radio_button_currency_spec_0".equals(tag)) {
              return new ViewRadioButtonCurrencySpecBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_radio_button_currency_spec is invalid. Received: " + tag);
          }
          case  133: {
            if ("layout/view_text_input_layout_0".equals(tag)) {
              // Same wrapping as case 120: a one-element array around the root view, so both
              // overloads reach one constructor.
              return new ViewTextInputLayoutBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_text_input_layout is invalid. Received: " + tag);
          }
          // Last case of the whole dispatch. A new index 135 would need its case added after this
          // one.
          case  134: {
            if ("layout/view_tree_category_group_0".equals(tag)) {
              return new TreePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_tree_category_group is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the lookup returned 0, because each of the 134 stored indexes has a case
    // that returns or throws. The null tells the caller that this mapper does not know the layout.
    return null;
  }

  /**
   * Overload for bindings built from several root views. Only indexes 120 and 133 are handled; any
   * other id, known to the table or not, returns null rather than throwing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This guarantees views[0] exists below
    // and treats empty input like an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; an id that was never put gives 0 and ends in
    // the final return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are passed to the constructor
      // unexamined, and a null first element fails here with NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on the first view throws before any case
        // is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Two cases and no default. A known index such as 14 (element_ae_button) matches nothing
      // here, so the method returns null even though the tag was read and was not null.
      switch(localizedLayoutId) {
        case  120: {
          if ("layout/view_chart_bar_category_0".equals(tag)) {
            // The caller's array is handed over as it is, so the binding gets every view in it,
            // not just the first one that was tag-checked.
            return new ViewChartBarCategoryBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_chart_bar_category is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/view_text_input_layout_0".equals(tag)) {
            // As in case 120, the whole array goes to the constructor after only its first
            // element's tag was verified.
            return new ViewTextInputLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_text_input_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known ids other than 120 and 133.
    return null;
  }

  /**
   * Lists other mappers for the androidx data-binding framework to consult, for layouts that this
   * class answers with null. A new list with new mapper instances is built on each call, so a
   * caller may change the returned list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two adds below; another dependency would only grow the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper in the core package. A layout this class returns null for can be resolved there
    // once the framework consults the dependencies.
    result.add(new hr.telleza.android.ae.core.DataBinderMapperImpl());
    return result;
  }
}
