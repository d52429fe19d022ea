/*
 * Supplies a fixed set of integer IDs and icon/label pairs as a stateless singleton implementation
 * of getBsb. Each pair is an interfaces value built from a drawable from R.drawable and a string
 * looked up through the Resources the caller passes. One method, getStyledDrawable, picks between
 * two pairs from a numeric field of an AustraliaBillerParserResult; all the others return
 * constants.
 */
package o

import android.content.res.Resources
import hr.telleza.android.jimba.mUCI.sk.R

object getDateFormats : getBsb {
    /**
     * read and write return the same constant, and RemoteActionCompatParcelizer and
     * IconCompatParcelizer share another. The values live in separate fields, so editing one does
     * not change its twin.
     */
    private val readRes = 2131887028
    private val remoteActionRes = 2131887031
    private val writeRes = 2131887028
    private val iconRes = 2131887031

    override fun write(): Int {
        return writeRes
    }

    override fun read(): Int {
        return readRes
    }

    override fun RemoteActionCompatParcelizer(): Int {
        return remoteActionRes
    }

    override fun IconCompatParcelizer(): Int {
        return iconRes
    }

    /**
     * Each getter builds a new interfaces object per call and resolves the label through the
     * Resources it is given. Labels therefore follow that Resources object's locale and
     * configuration rather than being cached.
     */
    override fun getStrokeColor(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_navigation_payments_beneficiary_phone_black, resources.getString(R.string.enterInfo_phone_openbank))
    }

    override fun getShadowDrawable(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_contacts_mailto, resources.getString(R.string.contactLabelEmail))
    }

    override fun getRippleColor(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_navigation_maps_website_black, resources.getString(R.string.setting_website_bank))
    }

    override fun getTintColor(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_navigation_maps_branch_black, resources.getString(R.string.findAtm_filterBranch))
    }

    override fun getIconDrawable(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_lbs_filter_branch, resources.getString(R.string.lbsFilterBranch))
    }

    override fun getBackgroundDrawable(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_lbs_filter_business, resources.getString(R.string.lbsFilterBusiness))
    }

    override fun getHighlightDrawable(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_lbs_filter_ucexpress, resources.getString(R.string.lbsFilterUcexpress))
    }

    override fun getThemeDrawable(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_lbs_filter_atm, resources.getString(R.string.lbsFilterAtm))
    }

    override fun getBorderDrawable(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_lbs_filter_dnt, resources.getString(R.string.lbsFilterDnt))
    }

    override fun getSelectorDrawable(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_lbs_filter_mcash, resources.getString(R.string.lbsFilterMcash))
    }

    override fun getDividerDrawable(resources: Resources): interfaces {
        return interfaces(R.drawable.ic_lbs_filter_euro, resources.getString(R.string.lbsFilterEuro))
    }

    // Type 1 is shown as an ATM, anything else as a branch.
    override fun getStyledDrawable(australiaBillerParserResult: AustraliaBillerParserResult, resources: Resources): interfaces {
        // For example, a value of 1 gives the ATM icon and label, while 0, 2 or any negative
        // number gives the branch pair. That branch pair uses the same drawable and string as
        // getTintColor.
        return if (australiaBillerParserResult.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver == 1) interfaces(R.drawable.ic_navigation_maps_atm_black, resources.getString(R.string.findAtm_filterAtm)) else interfaces(R.drawable.ic_navigation_maps_branch_black, resources.getString(R.string.findAtm_filterBranch))
    }
}
