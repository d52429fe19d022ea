package o

import kotlin.jvm.functions.Function0

class SessionArgsProvider(private val fragment: BasePageFragment) : Function0<ViewModelParameters> {
    /**
     * pageConfig is read when invoked, so it must already be set, as newInstance does.
     */
    override fun invoke() = ViewModelParameters(mutableListOf<Any?>(fragment.pageConfig))
}
