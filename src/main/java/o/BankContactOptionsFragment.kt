/*
 * Sends clicks on optionUSetrete to EntityTemplate.write with the contact_usetrete_link string;
 * other views go to the superclass, and a null view is ignored.
 */
package o

import android.view.View

class BankContactOptionsFragment : EntityTemplate() {
    override fun onClick(v: View?) {
        val id = v?.id ?: return

        if (id == hr.telleza.android.jimba.mUCI.sk.R.id.optionUSetrete) {
            EntityTemplate.write(this, getString(hr.telleza.android.jimba.mUCI.sk.R.string.contact_usetrete_link))
        } else {
            super.onClick(v)
        }
    }
}
