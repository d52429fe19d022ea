/*
 * Exposes a single Koin module, built once, with the biller singleton registered.
 */
package o

import org.koin.core.module.Module

object SingletonModule {

    private val module = Module(false)
        .also(ResultRegistrar)

    @JvmStatic
    fun module() = module
}
