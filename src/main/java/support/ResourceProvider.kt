package support

import android.content.Context

/**
 * Gives the app's resources to the parts that ask Koin for them, on its [context]; a provider may name a
 * layout and an icon (0: none), as support.FixedResourceIds does.
 */
abstract class ResourceProvider(val context: Context) {
    open fun getLayoutResId(): Int = 0

    open fun getIconResId(): Int = 0
}
