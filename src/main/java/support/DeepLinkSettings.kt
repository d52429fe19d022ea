package support

/**
 * What the deep-link proxy accepts besides links of the app's scheme: NFC tags (the manifest's NDEF
 * filter), and the app's one custom action, which Google Play services starts to activate a token
 * (the action the app's build settings in o.trimEvents name).
 */
object DeepLinkSettings {
    fun nfcSupported(): Boolean = true

    fun firstExpectedAction(): String? = "hr.telleza.android.jimba.mUCI.sk.action.ACTIVATE_TOKEN"

    fun secondExpectedAction(): String? = null
}
