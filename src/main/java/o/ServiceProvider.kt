package o

/**
 * The markup parser's services, from Koin: the scope its tag handlers share.
 */
class ServiceProvider(private val scope: getNativeSessionFiles = getNativeSessionFiles()) {
    fun scope(): getNativeSessionFiles = scope
}
