package o

/** The build's settings: the session timeouts' debug switch (off). */
object AppConfig {
    const val DEBUG_TIMEOUT = false

    /** The token's home is the QR code home (o.TokenActivity). */
    fun isQrScanEnabled(): Boolean = true

    /** The SMS code screen (o.AcSmsFragment): whether it shows the action bar, its timeouts (ms), whether onboarding offers manual entry, whether it shows its other texts. */
    fun isToolbarVisible(): Boolean = true

    fun smsTimeout(): Int = 60000

    fun onboardingSmsTimeout(): Int = 60000

    fun isManualEntryInOnboarding(): Boolean = true

    fun useAlternativeSmsTexts(): Boolean = false

    /** The token screen asks for a pending 3-D Secure token (secure3D/pendingToken) only where this is on. */
    fun is3dsEnabled(): Boolean = false

    /** Whether the biometric keys go to the StrongBox. */
    fun getCipherMode(): Boolean = support.SecurityConfig.useStrongBox

    /** A hidden call (TokenActivity's deactivation): not in this build. */
    fun dispatch(args: Array<Any>, i: Int, j: Int, k: Int): Any =
        throw IllegalStateException("The hidden call $i/$j is not in this build")
}
