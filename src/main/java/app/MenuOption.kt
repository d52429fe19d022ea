/*
 * Builds menu entries from a numeric option id: each known id maps to a fixed title string, an
 * optional drawable and a position number. Instances can only come from the companion's create,
 * because the constructor is private, so every MenuOption holds one of the combinations listed
 * there. The icon depends on the isPrelegin argument, while title, id and position depend only on
 * the id.
 */
package app

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * optionId always equals the id passed to create; iconRes is null whenever isPrelegin was false,
 * and also for ids 11 and 12.
 */
class MenuOption private constructor(
    @DrawableRes internal val iconRes: Int?,
    @StringRes internal val titleRes: Int,
    internal val optionId: Int,
    @JvmField val position: Int
) {
    companion object {
        /**
         * Maps an id to its entry; ids 8, 17, negatives and anything above 22 fall through to the
         * else branch and throw IllegalArgumentException. For example create(5, false) gives no
         * icon, the add-beneficiary title, id 5 and position 1.
         */
        fun create(optionId: Int, isPrelegin: Boolean): MenuOption {
            return when(optionId) {
                0 -> MenuOption(
                    if (isPrelegin) R.drawable.ic_prelogin_explore else null,
                    R.string.select_option_explore_accounts,
                    0,
                    3
                )
                1 -> MenuOption(
                    if(isPrelegin) R.drawable.ic_prelogin_support else null,
                    R.string.select_option_support,
                    1,
                    0
                )
                // Ids 2, 13 and 14 share the same icon and title and differ only in position (0, 3
                // and 1), so callers must tell them apart by optionId.
                2 -> MenuOption(
                    if(isPrelegin) R.drawable.ic_navigation_prelogin_findatmbranches_white else null,

                    R.string.select_option_atm_branch ,
                    2,
                    0
                )
                // Ids 3 and 22 share the token icon and title but carry positions 4 and 5; id 4
                // uses the same icon with a different title.
                3 -> MenuOption(
                    if(isPrelegin) R.drawable.ic_prelogin_token else null,
                    R.string.select_option_display_instructions,
                    3,
                    4
                )
                4 -> MenuOption(
                    if(isPrelegin) R.drawable.ic_prelogin_token else null,
                    R.string.select_option_display_instructions_pin_change,
                    4,
                    2
                )
                5 -> MenuOption(
                    if(isPrelegin) R.drawable.ic_navigation_payments_newbeneficiary_white else null,
                    R.string.select_option_add_beneficiary,
                    5,
                    1
                )
                6 ->  MenuOption(
                    if(isPrelegin) R.drawable.ic_navigation_payments_exchangerates_white else null,
                    R.string.select_option_exchange_rates,
                    6,
                    0
                )
                7 ->MenuOption(
                    if(isPrelegin) R.drawable.ic_navigation_prelogin_security else null,
                    R.string.select_option_security,
                    7,
                    5
                )
                9 ->MenuOption(
                    if(isPrelegin) R.drawable.ic_navigation_prelogin_panic else null,
                    R.string.panic_setup_title,
                    9,
                    1
                )
                10 -> MenuOption(
                    if(isPrelegin) R.drawable.ic_navigation_payments_send_paycode_white else null,
                    R.string.scan_to_pay_nav_title,
                    10,
                    1
                )
                // Ids 11 and 12 never get an icon, even when isPrelegin is true.
                11 -> MenuOption(
                    null,
                    R.string.select_option_more,
                    11,
                    3
                )
                12 -> MenuOption(
                    null,
                    R.string.select_option_menu,
                    12,
                    1
                )
                13 ->MenuOption(
                    if(isPrelegin)R.drawable.ic_navigation_prelogin_findatmbranches_white else null,
                    R.string.select_option_atm_branch ,
                    13,
                    3
                )
                14 ->MenuOption(
                    if(isPrelegin) R.drawable.ic_navigation_prelogin_findatmbranches_white else null,
                    R.string.select_option_atm_branch ,
                    14,
                    1
                )
                15 -> MenuOption(
                    if(isPrelegin) R.drawable.ic_navigation_prelogin_usetrete_white else null,
                    R.string.select_option_using_trete,
                    15,
                    1
                )
                16 -> MenuOption(
                   if(isPrelegin) R.drawable.ic_actionbar_settings_black else null,
                   R.string.title_acitvity_ocr_config,
                   16,
                   6
                )
                // Ids 18 and 19 share an icon but use different titles.
                18 -> MenuOption(
                    if(isPrelegin)R.drawable.ic_actionbar_instantpayment_white else null,
                    R.string.instant_payment_nav_title,
                    18,
                    1
                )

                19 -> MenuOption(
                    if(isPrelegin)R.drawable.ic_actionbar_instantpayment_white else null,
                    R.string.instant_payment_scan_nav_title,
                    19,
                    1
                )
                20 -> MenuOption(
                    if(isPrelegin) R.drawable.ic_navigation_prelogin_mcash_white else null,
                    R.string.Menu_Home_Mcash,
                    20,
                    1
                )
                21 -> MenuOption(
                    if(isPrelegin) R.drawable.ic_navigation_payments_ip_generate_active else null,
                    R.string.select_option_fps_generate,
                    21,
                    1
                )
                22 -> MenuOption(
                    if(isPrelegin) R.drawable.ic_prelogin_token else null,
                    R.string.select_option_display_instructions,
                    22,
                    5
                )
                else -> throw IllegalArgumentException("Unknown option id: $optionId")
            }
        }
    }
}
