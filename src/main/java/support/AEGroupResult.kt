package support

import app.AEModel

/**
 * What the server answers for an async group: its items, its column count and the screen's footer.
 */
class AEGroupResult(@JvmField val items: List<AEModel>?, @JvmField val columns: Int?, @JvmField val footer: AEModel?)
