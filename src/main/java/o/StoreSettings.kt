package o

/** A store's settings; o.DefaultPermissionProvider gives the defaults. */
class StoreSettings private constructor() {
    companion object {
        @JvmStatic
        fun defaults(): StoreSettings = StoreSettings()
    }
}
