package support

import rpc.DataItem

/**
 * Where an async group loads its children from: the endpoint, and the fields it adds to the request.
 */
class AEGroupConfig(@JvmField val endpoint: String, @JvmField val extraFields: List<DataItem>?)
