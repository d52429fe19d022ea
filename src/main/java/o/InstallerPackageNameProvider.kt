package o

/**
 * The application as the push handler (o.osData) reads it: the id a push's DOWNLOADIDHASH is checked
 * against, for the banking (true) or the token (false) service.
 */
interface InstallerPackageNameProvider : CurrentValueProvider {
    fun write(banking: Boolean): String?

    /** What o.SessionDataCollector reads and restores: the banking id, the product flags, NFC, the CDI, the cid, the server time and its offset (ms). */
    fun write(): String?
    fun isCardsUnavailable(): Boolean
    fun isUcfinUnavailable(): Boolean
    fun isNfcEnabled(): Boolean
    fun secCdi(): String?
    fun setPfmEnabled(enabled: Boolean)
    fun setCardsUnavailable(unavailable: Boolean)
    fun setUcfinUnavailable(unavailable: Boolean)
    fun setCid(cid: String)
    fun timeSettings(): StringsRepository
    fun applyServerTime(settings: StringsRepository, serverMillis: Long)
    fun read(offset: Long)

    /** Takes an error of the application's stores (o.InstallerPackageNameProvider19Error). */
    fun handleError(error: Exception)

    /** The query that o.InstallerPackageNameProviderCall hands to its hidden read call, for the banking (true) or the token (false) service. */
    fun buildQuery(banking: Boolean): CharSequence

    /** The application's component, which o.ComponentProviderDefinition binds in Koin (o.AppModuleDeclaration). */
    fun provideComponent(): Any?

    /** Ends the user's session (o.ResetConfirmListener, before the token status broadcast). */
    fun addContentView()

    /** Whether a user is logged in: the login screen's flag (o.ResetConfirmListener). */
    fun launchFlag(): Boolean
    /** The signature PIN dialog's questions (o.PinDialogFragment): whether a PIN was set for the signature, and the fingerprint. */
    fun hasPin(name: String?): Boolean
    fun isFingerprintEnabled(): Boolean

    /** The signing session and token a signature is made with, readied by [prepareSigning]; the engine's answer goes to [handleSignResponse]. */
    fun prepareSigning()
    fun signingSession(): SigningSession
    fun signingToken(): String?
    fun handleSignResponse(response: SignResponse<*>)

    companion object {
        fun from(context: android.content.Context): InstallerPackageNameProvider = context.applicationContext as InstallerPackageNameProvider

        /** A call that the application's definitions make by hidden numbers: not in this build. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, j: Int, k: Int): Any =
            throw IllegalStateException("The hidden call $i/$j is not in this build")
    }
}
