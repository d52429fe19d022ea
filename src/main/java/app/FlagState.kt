/*
 * Holds a mutable flag and a nullable second flag, with custom text form.
 */
package app

data class FlagState(@JvmField var flag: Boolean, @JvmField var optionalFlag: Boolean?) {
    override fun toString(): String {
        return "writeNonFatalException(write=$flag, read=$optionalFlag)"
    }
}
