package o

/**
 * Component registrations of this module.
 */
val registration: ComponentRegistry = ComponentRegistry(false).also {
    // Runs once, when this top-level property is first initialized.
    RegistrationInitializer.invoke(it)
}
