package o

/**
 * What the create PIN layout (fragment_create_pincode) calls back: its two switches and its fingerprint button.
 */
interface PinSetupViewModel {
    fun onPinCheckedChanged(checked: Boolean)

    fun onConfirmPinCheckedChanged(checked: Boolean)

    fun onFingerprintClicked()
}
