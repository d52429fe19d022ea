package support

import rpc.DataItem

/**
 * A screen's request settings: its own fields and those it shares with the screens after it.
 */
class AEScreenSettings(@JvmField val fields: MutableList<DataItem> = ArrayList(), @JvmField val sharedFields: MutableList<DataItem> = ArrayList())
