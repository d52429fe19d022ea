/*
 * Callback for a boolean interactive value. When invoked with the new state, it forwards the
 * owner, the values map, the presenter, the model's id and button models and the view to a method
 * found by reflection. The Method is looked up only on the first call and is then kept in
 * ReflectionCache under a fixed key.
 */
package o

import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import android.text.TextUtils
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import java.lang.reflect.Method

class ReflectiveInvokeLambda(private val owner: Any?, private val values: Map<ValuePresenter, Boolean>, private val presenter: AEInteractiveValueAbstractPresenter<*>, private val model: InteractiveModel, private val ui: ValueView): Function1<Boolean, Unit> {
    public override fun invoke(value: Boolean) {
        val presenterKey = presenter as ValuePresenter
        // A null idModel throws before any reflective work is done.
        val id = (model as BooleanModel).idModel ?: throw UninitializedPropertyAccessException("")
        val btn = (model as BooleanModel).buttonModel
        val args = arrayOf(owner, value, values, presenterKey, id, btn, this.ui)
        try {
            // Look up the target method once, cache it, then call it reflectively
            var cachedMethod = ReflectionCache.methodCache[362711263] as Method?
            if (cachedMethod == null) {
                val cls = (ReflectionCache.resolveClass(8440 - View.getDefaultSize(0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), 9 - Process.getGidForName("")) as Class<*>)
                cachedMethod = cls.getMethod("IconCompatParcelizer", (ReflectionCache.resolveClass(
                    8440 - (ViewConfiguration.getTapTimeout() shr 16),
                    TextUtils.getOffsetBefore("", 0).toChar(), 10 - (Process.myPid() shr 22)) as Class<*>),
                    Boolean::class.javaPrimitiveType,
                    MutableMap::class.java,
                    ValuePresenter::class.java,
                    InteractiveModel::class.java,
                    InteractiveModel::class.java,
                    ValueView::class.java)
                ReflectionCache.methodCache[362711263] = cachedMethod
            }
            // The null receiver means the target is called as a static method. The order of args
            // must match the parameter types given to getMethod.
            cachedMethod.invoke(null, *args)
        } catch (throwable: Throwable) {
            // Rethrows the underlying cause, so an exception raised inside the target surfaces
            // directly instead of wrapped by reflection.
            throw throwable.cause ?: throwable
        }
    }
}
