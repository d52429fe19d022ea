package o

import android.content.Context

// The names that o.BaseAction gives its parts.

/** What o.BaseAction's actions run for: their context and the registry they share. */
open class Host(val context: Context) {
    @JvmField
    var registry: Registry? = null
}

/** The registry a host hands its actions; o.BaseAction only holds it. */
class Registry
