/*
 * Handles an attributes response. If the response carries a masked phone number attribute, that
 * value is dispatched together with the activity. In every case a message fragment asking the user
 * to verify the phone is shown afterwards.
 */
package o

import app.FragmentNavigation

internal class ActivationActivity9_1(
    private val activity: ActivationActivity
) : Function1<AttributesResponse, Unit> {
    override fun invoke(p1: AttributesResponse): Unit = handle(p1)
fun handle(it: AttributesResponse) {
        // The first attribute with the matching key is used. A missing attribute or a null value
        // skips the dispatch but not the navigation below.
        val attribute = it.attributes.find { it.key == "securityPinReset/maskedPhoneNumber" }
        val maskedPhoneNumber = attribute?.value
        if (maskedPhoneNumber != null) {
            ActivationActivity.dispatch(arrayOf<Any>(activity, maskedPhoneNumber), -565_126_140, 565_126_164, System.currentTimeMillis().toInt())
        }
        FragmentNavigation.showFragment(activity, hr.telleza.android.jimba.mUCI.sk.R.id.container, MessageFragment.newInstance(activity.getString(hr.telleza.android.jimba.mUCI.sk.R.string.contact_data_verify_phone_title), activity.getString(hr.telleza.android.jimba.mUCI.sk.R.string.contact_data_verify_phone_button), "OK", "ActivateOnboardingFragment"), true, null)
    }
}
