/*
 * Wraps an EGL context, with no context by default, for EglBase, releasing it through
 * releaseContext or when the object is finalized.
 */
package o

import android.opengl.EGL14
import android.opengl.EGLContext

class EglContextHolder(
    value: EGLContext? = EGL14.EGL_NO_CONTEXT,
    watermarkResource: Int = 0
) : EglBase(EglContextRef(value), watermarkResource) {
    fun releaseContext() {
        super.release()
    }

    protected fun finalize() {
        super.release()
    }
    companion object
}
