/*
 * Supplies the fragment's page config as the single Koin parameter for the view model.
 */
package o

import org.koin.core.parameter.ParametersHolder

class SessionArgsProvider(private val fragment: BasePageFragment) : Function0<ParametersHolder> {
    override fun invoke() = ParametersHolder(mutableListOf<Any?>(fragment.pageConfig))
}
