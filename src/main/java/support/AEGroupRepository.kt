package support

import rpc.DataItem

/**
 * Loads an async group's children from the server's endpoint with the given fields.
 */
fun interface AEGroupRepository {
    fun fetchGroup(endpoint: String, fields: List<DataItem>): AEGroupResult
}
