package o

/**
 * Does nothing when invoked, so it can serve wherever a no-argument callback is required.
 */
internal object ActivationActivityNested1 : Function0<Unit> {
    override fun invoke(): Unit = handle()
fun handle() {}
}
