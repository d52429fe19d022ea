/*
 * Produces a RegexParser1 by passing the wrapped provider, in a one-element array, along with its
 * identity hash code, to InstallerPackageNameProvider.dispatch.
 */
package o

internal class InstallerPackageNameProvider82(
    private val provider: InstallerPackageNameProvider
) : Function0<RegexParser1> {
    override fun invoke(): RegexParser1 {
        val installerPackageNameProvider = provider
        val objArr = arrayOf<Any?>(installerPackageNameProvider)
        return InstallerPackageNameProvider.dispatch(objArr, 808506209, -808506209, System.identityHashCode(objArr[0])) as RegexParser1
    }
}
