/*
 * Wraps a string as a Koin binding qualifier whose equality, hash code and text all come from that
 * string alone.
 */
package app

import org.koin.core.qualifier.Qualifier as BindingQualifier

class TextQualifier(
    override val value: String,
) : BindingQualifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextQualifier) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value
}
