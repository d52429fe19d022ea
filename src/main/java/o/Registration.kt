package o

import org.koin.core.module.Module

/**
 * Component registrations of this module.
 */
val registration: Module = Module(false).also {
    // Runs once, when this top-level property is first initialized.
    RegistrationInitializer.invoke(it)
}
