/*
 * Combines the factors of the base session with those of two optional sources.
 */
package o

class MergedFactorsSession(authenticatorApi: AuthenticatorApi) : FactorSession<AuthenticatorApi>(authenticatorApi) {
    /**
     * The result lists base factors first, then primary, then secondary. A null source adds
     * nothing.
     */
    override fun write(): List<SessionFactor> {
        val factorsList = FactorCollection(super.write())
        factorsList.addAll(primarySource?.getLifecycleOwner() ?: emptyList())
        factorsList.addAll(secondarySource?.getLifecycleOwner() ?: emptyList())
        return factorsList as List<SessionFactor>
    }

    var primarySource: FactorSource? = null
    var secondarySource: FactorSource? = null
}
