package app

import rpc.DataItem

object SessionParameters {
    /**
     * The value of the first parameter under [key], or null.
     */
    fun findValue(parameters: List<DataItem>, key: String): String? = parameters.firstOrNull { it.key == key }?.value
}
