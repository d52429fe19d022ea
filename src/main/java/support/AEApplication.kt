package support

import kotlin.reflect.KClass

/**
 * An application that hands the adaptive elements their services by type and request name.
 */
interface AEApplication {
    fun <T : Any> getService(type: KClass<T>, name: String): T
}
