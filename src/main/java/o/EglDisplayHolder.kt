/*
 * Wraps a nullable EGLDisplay with value equality; a null display hashes to zero and equals any
 * other holder whose display is null.
 */
package o

import android.opengl.EGLDisplay

class EglDisplayHolder(val display: EGLDisplay?) {
    override fun toString() = "EglDisplay(native=$display)"

    override fun hashCode() = display?.hashCode() ?: 0

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is EglDisplayHolder -> false
        display != other.display -> false
        else -> true
    }
}
