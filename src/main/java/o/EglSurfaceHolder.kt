/*
 * Wraps a nullable EGLSurface with value equality; a null surface hashes to zero and equals any
 * other holder whose surface is null.
 */
package o

import android.opengl.EGLSurface

class EglSurfaceHolder(val surface: EGLSurface?) {
    override fun toString() = "EglSurface(native=$surface)"

    override fun hashCode() = surface?.hashCode() ?: 0

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is EglSurfaceHolder -> false
        surface != other.surface -> false
        else -> true
    }
}
