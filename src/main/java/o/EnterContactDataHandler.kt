/*
 * Handles a contact-state result: success stores the contact type and shows the new contact-data
 * entry fragment, failure shows a message.
 */
package o

import app.FragmentNavigation

internal class EnterContactDataHandler(private val activity: ContactDataActivity) : (ContactState) -> Unit {
    override fun invoke(state: ContactState) = handle(state)

    private fun handle(state: ContactState) {
        if (state.isSuccess) {
            activity.contactType = state.contactType
            FragmentNavigation.showFragment(
                activity,
                activity.requireBinding().root.id,
                EnterContactDataFragment.newInstance(activity.getVerificationMethod()),
                true,
                "EnterNewContactDataFragment"
            )
        } else {
            // A result code of 0 shows the no-attempts message and any other code the wrong-code
            // message, each with a different flag.
            if (state.resultCode == 0) {
                activity.showMessage(activity.getString(R.string.contact_data_code_no_attempts), true)
            } else {
                activity.showMessage(activity.getString(R.string.contact_data_code_wrong), false)
            }
        }
    }
}
