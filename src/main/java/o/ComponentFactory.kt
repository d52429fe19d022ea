package o

import android.content.Context

// o.CrashlyticsSessionProxy's base and parts (the swipeable-headers screen's component maker is o.ScreenComponentFactory).

/** The settings a context's component is made with; used only as a type. */
class ComponentConfig

/** A context's component (app.ContextComponent) as o's factories make it. */
interface ContextComponent : app.ContextComponent

/** Makes a context's component with this factory's [config]. */
abstract class ComponentFactory(@JvmField protected val config: ComponentConfig) {
    abstract fun create(context: Context): ContextComponent
}

/** A context's component, made with its factory's settings. */
class ContextComponentImpl(val context: Context, val config: ComponentConfig) : ContextComponent
