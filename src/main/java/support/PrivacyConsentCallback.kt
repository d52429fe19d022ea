package support

/**
 * What the privacy consent layout binds: the screen's analytics names, the consent box and continue.
 */
interface PrivacyConsentCallback {
    val sessionToken: String

    val playbackState: String

    fun onConsentCheckedChanged(isChecked: Boolean)

    fun onContinueClicked()
}
