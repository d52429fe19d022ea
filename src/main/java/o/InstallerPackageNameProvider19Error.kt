/*
 * Forwards each exception it receives to the wrapped provider's handleError and returns nothing.
 */
package o

internal class InstallerPackageNameProvider19Error(
    private val provider: InstallerPackageNameProvider
) : Function1<Exception, Unit> {
    override fun invoke(error: Exception) {
        provider.handleError(error)
    }
}
