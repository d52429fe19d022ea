/*
 * Builds a message that names the requested user-visible hint and the fragment, passes both to its
 * superclass, and keeps the hint value in a private field.
 */
package o

class SerializableString(`this`: isExpectedStartArrayToken, isVisibleToUser: Boolean) : writeObjectFieldValueSeparator(`this`, StringBuilder().append("Attempting to set user visible hint to ").append(isVisibleToUser).append(" for fragment ").append(`this`).toString()) {
    private val IconCompatParcelizer: Boolean

    init {
        this.IconCompatParcelizer = isVisibleToUser
    }
}
