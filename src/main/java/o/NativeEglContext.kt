/*
 * Wraps an EGLContext so that two wrappers are equal, and hash alike, exactly when their contexts
 * are equal or both null; a null context hashes to 0.
 */
package o

import android.opengl.EGLContext

class NativeEglContext(@JvmField val nativeContext: EGLContext?) {

    override fun toString(): String {
        return "EglContext(native=$nativeContext)"
    }

    override fun hashCode(): Int {
        return nativeContext?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is NativeEglContext) { return false }
        if (nativeContext != other.nativeContext) { return false }

        return true
    }
}
