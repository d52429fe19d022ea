package o

/** The settings of an async-checked field. */
interface ValidatorConfig {
    val isLocked: Boolean
    val messages: Map<String, String>
    val defaultMessage: String?
}
