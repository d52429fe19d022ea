package o

// The types o.ReportProcessor names: its base class and the state of its hidden step program.

/**
 * The base whose two steps o.ReportProcessor runs through its hidden program: a start step and the list it keeps.
 * Nothing else in the first commit says what either holds, so the start does nothing and the list is empty.
 */
abstract class BaseReportHost {
    open fun onCreate() {}

    open fun onSaveInstanceState(): List<*> = emptyList<Any>()
}

/**
 * The state of o.ReportProcessor's hidden step program: each step is hidden, not in this build, so the first one
 * throws and the program ends there. It is made for one processor; the fields are the values that the steps hand it.
 */
class ReportState(@Suppress("UNUSED_PARAMETER") host: Any) {
    @JvmField var flag = 0
    @JvmField var state = 0
    @JvmField var payload: Any? = null
    @JvmField var error: Any? = null

    fun readBits(step: Int): Int = throw IllegalStateException("hidden program step $step is not in this build")
}

/** A value that o.ReportProcessor's hidden program creates: hidden, not in this build, so it throws. */
object ReportIdSource {
    @JvmStatic
    fun create(): Any = throw IllegalStateException("hidden value is not in this build")
}

/** A value that o.ReportProcessor's hidden program reads: hidden, not in this build, so it throws. */
object ReportFinalizer {
    @JvmStatic
    fun read(): Any = throw IllegalStateException("hidden value is not in this build")
}
