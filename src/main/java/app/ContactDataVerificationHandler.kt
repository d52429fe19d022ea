package app

/**
 * The handler of the contact-data verification layout (fragment_verify_contact_data): its confirm button, its
 * button for a different contact value, and the analytics names the screen is tracked with.
 */
interface ContactDataVerificationHandler {
    fun onConfirmClick()

    fun onNewContactClick()

    fun getAnalyticsPageName(): String?

    fun getAnalyticsTypologyPage(): String?
}
