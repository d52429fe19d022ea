package support

/**
 * What the activation onboarding layout binds: whether the screen shows the toolbar, its name, the
 * consent box and its two buttons.
 */
interface OnboardingCallback {
    val isShowToolbar: Boolean

    val subtitle: String

    fun onSecondaryActionClicked()

    fun onConsentChanged(isBlockedByManagedConfigDocFeature: Boolean)

    fun onContinueClicked()
}
