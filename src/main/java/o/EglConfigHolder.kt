/*
 * Wraps an EGLConfig so that equality, hashing and text output follow the wrapped config; two
 * holders are equal when their configs are equal.
 */
package o

import android.opengl.EGLConfig

class EglConfigHolder(val config: EGLConfig) {
    override fun toString() = "EglConfig(native=$config)"

    override fun hashCode() = config.hashCode()

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is EglConfigHolder -> false
        config != other.config -> false
        else -> true
    }
}
