/*
 * Exposes a Koin module, not created at start, holding ResultFactory's singleton ResultProvider.
 */
package o

import org.koin.core.module.Module as DependencyModule

object ResultHolder {
    val module: DependencyModule = DependencyModule(false).also(ResultFactory)
}
