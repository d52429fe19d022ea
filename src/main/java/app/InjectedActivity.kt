package app

import android.os.Bundle
import org.koin.core.context.GlobalContext

/**
 * An activity on app.BaseActivity (app.ToolbarActivity's base) for screens of type [S]: its content is the layout
 * of [getLayoutResId], [setupViews] runs once it is set, and [component] puts the activity into the app's container.
 */
abstract class InjectedActivity<S> : BaseActivity() {
    abstract fun getLayoutResId(): Int

    open fun setupViews(savedInstanceState: Bundle?) {
    }

    fun component(): ActivityComponent = ActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        setupViews(savedInstanceState)
    }
}

/** Declares an activity in Koin, so that what it serves can be found while it stands (the last one wins). */
object ActivityComponent {
    inline fun <reified T : Any> write(activity: T) {
        GlobalContext.getOrNull()?.declare(activity, allowOverride = true)
    }
}
