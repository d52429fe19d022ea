/*
 * Takes fetched contact data, stores its masked phone and email on the activity, and refreshes the
 * verification UI. It then shows a verification fragment whose title and button text match the
 * verification method.
 */
package o

import app.FragmentNavigation
import hr.telleza.android.jimba.mUCI.sk.R

internal class VerifyContactDataHandler(private val activity: ContactDataActivity) : (ContactData) -> Unit {
    override fun invoke(contactData: ContactData) = handle(contactData)

    private fun handle(contactData: ContactData) {
        // find returns the first item with the key; if none matches, the masked value is set to
        // null.
        activity.maskedPhone = contactData.items.find {
            it.key == "securityPinReset/maskedPhoneNumber"
        }?.value
        activity.maskedEmail = contactData.items.find {
            it.key == "securityPinReset/maskedEmailAddress"
        }?.value

        activity.updateVerificationUi()

        // Only the phone-number method gets phone wording; any other method, including email, gets
        // email wording.
        val title = if (activity.getVerificationMethod() == "verificationMethodType/phoneNumber")
            activity.getString(R.string.contact_data_verify_phone_title)
        else
            activity.getString(R.string.contact_data_verify_email_title)
        val buttonText = if (activity.getVerificationMethod() == "verificationMethodType/phoneNumber")
            activity.getString(R.string.contact_data_verify_phone_button)
        else
            activity.getString(R.string.contact_data_verify_email_button)

        FragmentNavigation.showFragment(
            activity,
            R.id.container,
            VerifyContactDataFragment.newInstance(
                title,
                buttonText,
                HAVE_SECURITY_PIN,
                VERIFY_CONTACT_DATA_FRAGMENT,
            ),
            true,
            null
        )
    }

    /**
     * Fixed arguments passed to the verification fragment alongside the title and button text.
     */
    private companion object {
        const val HAVE_SECURITY_PIN = "OK"
        const val VERIFY_CONTACT_DATA_FRAGMENT = "VerifyContactDataFragment"
    }
}
