package o

import kotlin.jvm.functions.Function0

/**
 * Supplies the fragment itself as the owner whose view model store is used.
 */
class SessionTokenProvider(private val host: HostFragment) : Function0<HostFragment> {
    override fun invoke(): HostFragment = host
}
