package o

/** Maps a check to the simple name of its class. */
internal object SimpleNameMapper: (Check<*>) -> CharSequence {

    /**
     * Uses the runtime class, so each subclass reports its own name, not Check.
     */
    override fun invoke(check: Check<*>): CharSequence =
            check.javaClass.simpleName

}
