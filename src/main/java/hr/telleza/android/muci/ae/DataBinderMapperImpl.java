/*
 * Turns an inflated layout's root view into its generated binding object. A static table, filled
 * once at class load, maps each layout resource id to a local index from 1 to 73. getDataBinder
 * looks up that index and checks that the root view carries the matching "layout/<name>_0" tag
 * string. It then builds the binding class for that layout, with the indices split over two switch
 * statements of at most 50 cases each. Unknown layout ids yield null, an untagged view of a known
 * layout throws, and a mismatched tag throws with the received tag in the message;
 * collectDependencies lists three further mappers from other packages.
 */
package hr.telleza.android.muci.ae;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sk.R;
import java.util.ArrayList;
import java.util.List;

import o.ActivityBinding;
import app.ToolbarContainerBindingImpl;
import o.ActivityChangePinBinding;
import o.ActivityFingerprintSetupBinding;
import o.ActivityLanguageSettingsBinding;
import o.ActivityLoginBinding;
import o.ActivitySecurityPinResetBinding;
import o.ActivitySecurityProfileBinding;
import o.FrameContainerBindingImpl;
import o.ActivityTokenBinding;
import o.ActivityTransparentBinding;
import o.LoginScreenBinding;
import o.ActivityUnregisteredNewBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o.LoginPinFragmentBindingImpl;
import o.DialogPinBindingImpl;
import app.ChangePinBindingImpl;
import o.DialogSignedPinWithReviewBinding;
import o.DialogTimeoutBindingImpl;
import o.DisplayVersionBinding;
import o.FragmentActivateAccountBinding;
import o.FragmentActivateOnboardingBinding;
import o.UserBinding;
import o.FragmentActivationCodeBinding;
import app.ActionScreenBindingImpl;
import o.NoticeBinding;
import app.PaymentCodeBindingImpl;
import app.ScanReviewBindingImpl;
import o.ScanLayoutBindingImpl;
import o.RecognizerBindingImpl;
import app.RecognizerCameraBinding;
import o.FragmentBiometricConsentBinding;
import support.PinFormBinding;
import o.FragmentChangePinSuccessBinding;
import o.ChooseIdBindingImpl;
import support.PinResetBindingImpl;
import o.PinSetupBinding;
import o.TitleBarBinding;
import app.WebScreenBindingImpl;
import o.FragmentEmailVerificationInfoBinding;
import support.ContactInputBindingImpl;
import o.FragmentErrorBinding;
import app.SwitchDescriptionBindingImpl;
import app.SwitchItemBindingImpl;
import support.UserOtpBindingImpl;
import o.LanguageSelectionBinding;
import o.BaseBindingImpl;
import o.FragmentLoginBinding;
import app.ContactDataBindingImpl;
import o.FragmentPdfViewerBindingImpl;
import o.FragmentPinHintBinding;
import app.FragmentAttributesBindingImpl;
import o.FragmentRootConfirmationBinding;
import app.SecuritySettingsBindingImpl;
import o.FragmentSmartKeyConsentBinding;
import o.FragmentSuccessBinding;
import o.FragmentTermsBinding;
import o.FragmentTokenBinding;
import o.FragmentTokenActivationSuccessBinding;
import o.FragmentTokenSettingsBinding;
import o.FragmentUnsupportedDocumentInfoBinding;
import app.FragmentReadInfoBindingImpl;
import app.UserStatusBindingImpl;
import o.FragmentVerifyContactDataBinding;
import o.DetailItemBindingImpl;
import o.AmountRowBindingImpl;
import support.OrderDetailBinding;
import o.ItemPreloginMenuNewBinding;
import o.ItemPreloginNonActivatedExpandedBinding;
import o.ItemPreloginNonActivatedShrinkedBinding;
import o.SegmentedScanBinding;
import support.ItemViewBinding;
import o.ViewGenerateInstantPaymentCodeBinding;
import o.RecognizerScanBindingImpl;

/**
 * Declares no instance fields, so its methods read only the shared static table and their own
 * arguments, and the result of a lookup does not depend on which instance performs it.
 */
public class DataBinderMapperImpl extends o.DataBinderMapper {
    /**
     * Keyed by R.layout resource id and valued by the local index that selects a switch case in
     * getDataBinder. The initial capacity of 73 equals the number of entries put in the static
     * block, so filling it needs no growth. SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats that as an unknown layout, which is why the stored indices start at 1
     * and 0 is never stored.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

    // Maps layout resource ids to the local binding indices used below.
    static {
        // Indices run consecutively from 1 to 73 with no gaps or repeats, and each must equal a
        // case label in getDataBinder. If an entry were renumbered without its case, the layout
        // would reach another layout's case, whose tag string would not match, so getDataBinder
        // would throw IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_contact_data, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_setup, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_settings_change_language, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_pin_reset, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_profile, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_fragment, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_token, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregistered, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregistered_new, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin_modal, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signed_pin_with_review, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_timeout, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ac_sms, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_account, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_onboarding, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_with_id, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_code, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_privacy_policy, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_success, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_instant_payment, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_review_id, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_scan_code, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_scan_code_expanded, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_scan_id, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_consent, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_success, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_document, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_security_pin, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pincode, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digi_terms, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification_info, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_new_contact_data, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_confirmation, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_user_id_and_otp, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_settings, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_settings_new, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_contact_data, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_viewer, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_hint, 50);
        // Index 51 is the first entry handled by the upper switch, since (51 - 1) / 50 = 1, while
        // indices 1 to 50 give group 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_data, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_root_confirmation, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_profile, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_key_consent, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token_activation_success, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token_settings, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unsupported_document_info, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_id_info, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_status_change, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_contact_data, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_description, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_info, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_header, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prelogin_menu_new, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prelogin_non_activated_expanded, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prelogin_non_activated_shrinked, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ae_group_segmented_scan, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_option, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generate_instant_payment_code, 72);
        // Index 73 is the highest stored value and (73 - 1) / 50 = 1, so every index in this table
        // reaches one of the two switches and never the group branch that returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_segmented_scan, 73);
    }

    /**
     * Builds a fresh list on every call with three newly constructed mappers in a fixed order: the
     * androidx base adapters mapper first, then the two mappers from other packages of this
     * program. Nothing is cached, so each call allocates new mapper objects and callers get
     * distinct instances each time.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below; a fourth add would still succeed
        // because ArrayList grows as needed.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        // This mapper comes from the androidx data binding library's base adapters package, not
        // from this program's own packages.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // These two classes share the simple name DataBinderMapperImpl with this class and differ
        // only by package, so they have to be written fully qualified, because an import of either
        // would clash with this class's own name.
        arrayList.add(new hr.telleza.android.ae.core.DataBinderMapperImpl());
        arrayList.add(new hr.telleza.android.muci.ui.DataBinderMapperImpl());
        // The list is newly built, so a caller that modifies it does not change what later calls
        // return.
        return arrayList;
    }

    /**
     * Resolves the binding for a single root view in fixed steps. It maps the layout id to a local
     * index and returns null for unknown ids, then requires a non-null tag and picks a switch by
     * group. It builds the binding only when the tag equals the exact expected string. The
     * dataBindingComponent is passed unchanged into the chosen binding constructor and is not
     * otherwise read here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout id that was never put in the table, for example one from another module, reads
        // back as 0 here.
        int localId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Because this return comes before the tag is read, an untagged view of an unknown layout
        // gets null rather than an exception; only known layouts are held to the tag rule.
        if (localId <= 0) {
            return null;
        }
        // The tag is read as Object and is only ever compared with String literals below, so a tag
        // of any other type never matches and ends in an IllegalArgumentException.
        Object tag = view.getTag();
        // A missing tag is reported with a RuntimeException whose message does not name the
        // layout, whereas a wrong tag later yields an IllegalArgumentException that does; neither
        // is caught in this method.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Bindings are dispatched in groups of 50.
        int group = (localId - 1) / 50;
        // Worked through: localId 50 gives 49 / 50 = 0 and takes the else branch, localId 51 gives
        // 50 / 50 = 1 and takes the switch just below, and localId 73 gives 72 / 50 = 1. Integer
        // division truncates, and localId is at least 1 at this point, so group is never negative.
        if (group != 0) {
            // Group 2 or higher would need a localId of 101 or more, which the table does not
            // hold; such an index would get null here instead of a binding or an exception.
            if (group != 1) {
                return null;
            }
            // Cases 51 to 73 form the upper group. Each case compares the tag with the literal for
            // its layout and returns a new binding on a match. Otherwise it throws
            // IllegalArgumentException naming the layout and the received tag, so no case falls
            // through to the next.
            switch (localId) {
                case 51:
                    // The comparison is exact and case sensitive, with equals called on the
                    // literal, so any tag differing in even one character goes to the throw on the
                    // following line.
                    if ("layout/fragment_review_data_0".equals(tag)) {
                        // The class built for a layout is fixed by this constructor call alone. To
                        // bind a layout with a different class, change only this call; the table
                        // entry and the tag string stay as they are.
                        return new FragmentAttributesBindingImpl(dataBindingComponent, view);
                    }
                    // The message is built by string concatenation, so a non-String tag appears
                    // through its toString output.
                    throw new IllegalArgumentException("The tag for fragment_review_data is invalid. Received: " + tag);
                case 52:
                    if ("layout/fragment_root_confirmation_0".equals(tag)) {
                        return new FragmentRootConfirmationBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_root_confirmation is invalid. Received: " + tag);
                case 53:
                    if ("layout/fragment_security_profile_0".equals(tag)) {
                        return new SecuritySettingsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_security_profile is invalid. Received: " + tag);
                case 54:
                    if ("layout/fragment_smart_key_consent_0".equals(tag)) {
                        return new FragmentSmartKeyConsentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_smart_key_consent is invalid. Received: " + tag);
                case 55:
                    if ("layout/fragment_success_0".equals(tag)) {
                        return new FragmentSuccessBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
                case 56:
                    if ("layout/fragment_terms_0".equals(tag)) {
                        return new FragmentTermsBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
                case 57:
                    if ("layout/fragment_token_0".equals(tag)) {
                        return new FragmentTokenBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_token is invalid. Received: " + tag);
                case 58:
                    if ("layout/fragment_token_activation_success_0".equals(tag)) {
                        return new FragmentTokenActivationSuccessBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_token_activation_success is invalid. Received: " + tag);
                case 59:
                    if ("layout/fragment_token_settings_0".equals(tag)) {
                        return new FragmentTokenSettingsBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_token_settings is invalid. Received: " + tag);
                case 60:
                    if ("layout/fragment_unsupported_document_info_0".equals(tag)) {
                        return new FragmentUnsupportedDocumentInfoBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_unsupported_document_info is invalid. Received: " + tag);
                case 61:
                    if ("layout/fragment_user_id_info_0".equals(tag)) {
                        return new FragmentReadInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_id_info is invalid. Received: " + tag);
                case 62:
                    if ("layout/fragment_user_status_change_0".equals(tag)) {
                        return new UserStatusBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_status_change is invalid. Received: " + tag);
                case 63:
                    if ("layout/fragment_verify_contact_data_0".equals(tag)) {
                        return new FragmentVerifyContactDataBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_contact_data is invalid. Received: " + tag);
                // Item layouts from index 64 on follow the same tag rule, so every item view
                // passed through this mapper must carry its tag, or the RuntimeException above
                // fires before this case is reached.
                case 64:
                    if ("layout/item_order_description_0".equals(tag)) {
                        return new DetailItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_description is invalid. Received: " + tag);
                case 65:
                    if ("layout/item_order_detail_info_0".equals(tag)) {
                        return new AmountRowBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_detail_info is invalid. Received: " + tag);
                case 66:
                    if ("layout/item_order_header_0".equals(tag)) {
                        return new OrderDetailBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_header is invalid. Received: " + tag);
                case 67:
                    if ("layout/item_prelogin_menu_new_0".equals(tag)) {
                        return new ItemPreloginMenuNewBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_prelogin_menu_new is invalid. Received: " + tag);
                case 68:
                    if ("layout/item_prelogin_non_activated_expanded_0".equals(tag)) {
                        return new ItemPreloginNonActivatedExpandedBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_prelogin_non_activated_expanded is invalid. Received: " + tag);
                case 69:
                    if ("layout/item_prelogin_non_activated_shrinked_0".equals(tag)) {
                        return new ItemPreloginNonActivatedShrinkedBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_prelogin_non_activated_shrinked is invalid. Received: " + tag);
                case 70:
                    if ("layout/view_adaptive_group_segmented_scan_0".equals(tag)) {
                        return new SegmentedScanBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_adaptive_group_segmented_scan is invalid. Received: " + tag);
                case 71:
                    if ("layout/view_bottom_option_0".equals(tag)) {
                        return new ItemViewBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_bottom_option is invalid. Received: " + tag);
                case 72:
                    if ("layout/view_generate_instant_payment_code_0".equals(tag)) {
                        return new ViewGenerateInstantPaymentCodeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_generate_instant_payment_code is invalid. Received: " + tag);
                case 73:
                    if ("layout/view_segmented_scan_0".equals(tag)) {
                        return new RecognizerScanBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_segmented_scan is invalid. Received: " + tag);
                // Reached only by an index from 51 to 100 that has no case here, and the current
                // table has none. A table entry above 73 added without a matching case would make
                // that layout return null silently rather than fail.
                default:
                    return null;
            }
        } else {
            // Cases 1 to 50 form the lower group and use the same compare, construct or throw
            // pattern as the upper switch.
            switch (localId) {
                // Index 1 is the lowest value that can reach this switch, since 0, the table's
                // answer for an unknown id, was already turned away with null.
                case 1:
                    if ("layout/activity_activation_0".equals(tag)) {
                        return new ActivityBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_change_contact_data_0".equals(tag)) {
                        return new ToolbarContainerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_contact_data is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_change_pin_0".equals(tag)) {
                        return new ActivityChangePinBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_fingerprint_setup_0".equals(tag)) {
                        return new ActivityFingerprintSetupBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fingerprint_setup is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_language_settings_0".equals(tag)) {
                        return new ActivityLanguageSettingsBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language_settings is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_security_pin_reset_0".equals(tag)) {
                        return new ActivitySecurityPinResetBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_security_pin_reset is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_security_profile_0".equals(tag)) {
                        return new ActivitySecurityProfileBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_security_profile is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_single_fragment_0".equals(tag)) {
                        return new FrameContainerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_single_fragment is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_token_0".equals(tag)) {
                        return new ActivityTokenBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_token is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_transparent_0".equals(tag)) {
                        return new ActivityTransparentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_unregistered_0".equals(tag)) {
                        return new LoginScreenBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unregistered is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_unregistered_new_0".equals(tag)) {
                        return new ActivityUnregisteredNewBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unregistered_new is invalid. Received: " + tag);
                // Dialog layouts use the same tag scheme as activity and fragment layouts, and
                // every expected tag in both switches starts with "layout/" whatever kind of
                // screen the layout belongs to.
                case 14:
                    if ("layout/dialog_login_0".equals(tag)) {
                        return new LoginPinFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
                case 15:
                    if ("layout/dialog_pin_0".equals(tag)) {
                        return new DialogPinBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
                case 16:
                    if ("layout/dialog_pin_modal_0".equals(tag)) {
                        return new ChangePinBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pin_modal is invalid. Received: " + tag);
                case 17:
                    if ("layout/dialog_signed_pin_with_review_0".equals(tag)) {
                        return new DialogSignedPinWithReviewBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_signed_pin_with_review is invalid. Received: " + tag);
                case 18:
                    if ("layout/dialog_timeout_0".equals(tag)) {
                        return new DialogTimeoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_timeout is invalid. Received: " + tag);
                case 19:
                    if ("layout/fragment_ac_sms_0".equals(tag)) {
                        return new DisplayVersionBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ac_sms is invalid. Received: " + tag);
                case 20:
                    if ("layout/fragment_activate_account_0".equals(tag)) {
                        return new FragmentActivateAccountBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activate_account is invalid. Received: " + tag);
                case 21:
                    if ("layout/fragment_activate_onboarding_0".equals(tag)) {
                        return new FragmentActivateOnboardingBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activate_onboarding is invalid. Received: " + tag);
                case 22:
                    if ("layout/fragment_activate_with_id_0".equals(tag)) {
                        return new UserBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activate_with_id is invalid. Received: " + tag);
                case 23:
                    if ("layout/fragment_activation_code_0".equals(tag)) {
                        return new FragmentActivationCodeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activation_code is invalid. Received: " + tag);
                case 24:
                    if ("layout/fragment_activation_privacy_policy_0".equals(tag)) {
                        return new ActionScreenBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activation_privacy_policy is invalid. Received: " + tag);
                case 25:
                    if ("layout/fragment_activation_success_0".equals(tag)) {
                        return new NoticeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activation_success is invalid. Received: " + tag);
                case 26:
                    if ("layout/fragment_adaptive_screen_instant_payment_0".equals(tag)) {
                        return new PaymentCodeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_adaptive_screen_instant_payment is invalid. Received: " + tag);
                case 27:
                    if ("layout/fragment_adaptive_screen_review_id_0".equals(tag)) {
                        return new ScanReviewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_adaptive_screen_review_id is invalid. Received: " + tag);
                case 28:
                    if ("layout/fragment_adaptive_screen_scan_code_0".equals(tag)) {
                        return new ScanLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_adaptive_screen_scan_code is invalid. Received: " + tag);
                case 29:
                    if ("layout/fragment_adaptive_screen_scan_code_expanded_0".equals(tag)) {
                        return new RecognizerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_adaptive_screen_scan_code_expanded is invalid. Received: " + tag);
                case 30:
                    if ("layout/fragment_adaptive_screen_scan_id_0".equals(tag)) {
                        return new RecognizerCameraBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_adaptive_screen_scan_id is invalid. Received: " + tag);
                case 31:
                    if ("layout/fragment_biometric_consent_0".equals(tag)) {
                        return new FragmentBiometricConsentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_biometric_consent is invalid. Received: " + tag);
                case 32:
                    if ("layout/fragment_change_pin_0".equals(tag)) {
                        return new PinFormBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
                case 33:
                    if ("layout/fragment_change_pin_success_0".equals(tag)) {
                        return new FragmentChangePinSuccessBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_pin_success is invalid. Received: " + tag);
                case 34:
                    if ("layout/fragment_choose_document_0".equals(tag)) {
                        return new ChooseIdBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_document is invalid. Received: " + tag);
                case 35:
                    if ("layout/fragment_create_new_security_pin_0".equals(tag)) {
                        return new PinResetBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_new_security_pin is invalid. Received: " + tag);
                case 36:
                    if ("layout/fragment_create_pincode_0".equals(tag)) {
                        return new PinSetupBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_pincode is invalid. Received: " + tag);
                case 37:
                    if ("layout/fragment_description_0".equals(tag)) {
                        return new TitleBarBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
                case 38:
                    if ("layout/fragment_digi_terms_0".equals(tag)) {
                        return new WebScreenBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_digi_terms is invalid. Received: " + tag);
                case 39:
                    if ("layout/fragment_email_verification_info_0".equals(tag)) {
                        return new FragmentEmailVerificationInfoBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_email_verification_info is invalid. Received: " + tag);
                case 40:
                    if ("layout/fragment_enter_new_contact_data_0".equals(tag)) {
                        return new ContactInputBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_new_contact_data is invalid. Received: " + tag);
                case 41:
                    if ("layout/fragment_error_0".equals(tag)) {
                        return new FragmentErrorBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
                case 42:
                    if ("layout/fragment_fingerprint_0".equals(tag)) {
                        return new SwitchDescriptionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
                case 43:
                    if ("layout/fragment_fingerprint_confirmation_0".equals(tag)) {
                        return new SwitchItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint_confirmation is invalid. Received: " + tag);
                case 44:
                    if ("layout/fragment_input_user_id_and_otp_0".equals(tag)) {
                        return new UserOtpBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_input_user_id_and_otp is invalid. Received: " + tag);
                case 45:
                    if ("layout/fragment_language_settings_0".equals(tag)) {
                        return new LanguageSelectionBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
                case 46:
                    if ("layout/fragment_language_settings_new_0".equals(tag)) {
                        return new BaseBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language_settings_new is invalid. Received: " + tag);
                case 47:
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                case 48:
                    if ("layout/fragment_new_contact_data_0".equals(tag)) {
                        return new ContactDataBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_contact_data is invalid. Received: " + tag);
                case 49:
                    if ("layout/fragment_pdf_viewer_0".equals(tag)) {
                        return new FragmentPdfViewerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
                // Index 50 is the last in the lower group and its neighbour 51 sits in the other
                // switch. An entry renumbered across that boundary must have its case moved to the
                // other switch as well.
                case 50:
                    if ("layout/fragment_pin_hint_0".equals(tag)) {
                        return new FragmentPinHintBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pin_hint is invalid. Received: " + tag);
                // Every index from 1 to 50 has a case above, so table values never reach this
                // default; like the upper default it returns null rather than throwing.
                default:
                    return null;
            }
        }
    }

    /**
     * Handles the multi-view form of the lookup and never constructs a binding. It returns null
     * when the array is null or empty, when the layout id is not in the table, or when the first
     * view has a tag. It throws RuntimeException only when the layout is known and the first
     * view's tag is null, and it examines no view other than views[0].
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The conditions are tested left to right, so views[0] is read only after the array is
        // known to be non-null and non-empty; a null element at index 0 still throws
        // NullPointerException at getTag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // The message is the same as the one thrown by the single-view overload, so both
        // untagged-view failures read the same.
        throw new RuntimeException("view must have a tag");
    }
}
