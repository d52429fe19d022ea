/*
 * Creates a new EudlRecognizerResult1 on each call through the no-argument constructor of a class
 * that ReflectionCache.resolveClass locates; the constructor is stored under one fixed cache key.
 */
package o

import android.graphics.PointF
import android.text.TextUtils
import android.widget.ExpandableListView

import java.lang.reflect.Constructor

object InstallerPackageNameProvider7 : Function0<EudlRecognizerResult1> {
    override fun invoke(): EudlRecognizerResult1 {
        try {
            // The constructor is resolved reflectively once and then served from the cache.
            var obj = ReflectionCache.cache.get(834430940)
            if (obj == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val fLength = PointF.length(0.0f, 0.0f)
                obj = (ReflectionCache.resolveClass(
                    7075 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    (63466 - (if (fLength > 0.0f) 1 else if (fLength == 0.0f) 0 else -1)).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 7
                ) as Class<*>).getDeclaredConstructor()
                ReflectionCache.cache.put(834430940, obj)
            }
            return (obj as Constructor<*>).newInstance() as EudlRecognizerResult1
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the constructor in
            // InvocationTargetException, so rethrowing the cause gives the caller the
            // constructor's own exception. A failure that has no cause, such as a failed cast, is
            // rethrown unchanged.
            throw e.cause ?: e
        }
    }
}
