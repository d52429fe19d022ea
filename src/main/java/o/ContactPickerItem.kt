/*
 * Models the rows of a contact picker as a closed set of contacts, placeholders and headers, each
 * exposing text and a loaded flag. Contacts and headers define value equality over the fields that
 * identify them, so lists of items can be compared by content.
 */
package o

sealed class ContactPickerItem {
    class Contact(
        override val text: String,
        val contactWrapper: ContactWrapper
    ) : ContactPickerItem() {
        override val isLoaded: Boolean = true

        // Two contacts match when text, uri and the extra's identifier match.
        override fun equals(other: Any?): Boolean {
            return other != null
                    && other is Contact
                    && text == other.text
                    && contactWrapper.uri == other.contactWrapper.uri
                    && contactWrapper.extra?.identifier == other.contactWrapper.extra?.identifier
        }

        /**
         * Includes isLoaded, which is always true for Contact, so equal contacts still hash alike.
         */
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + contactWrapper.uri.hashCode()
            result = 31 * result + contactWrapper.extra?.identifier.hashCode()
            result = 31 * result + isLoaded.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContactPickerItemContact(text=$text, contactWrapper=$contactWrapper)"
        }

    }

    class Placeholder : ContactPickerItem() {
        /**
         * Placeholder exposes private fields through the abstract properties; as shown, they stay
         * null and false.
         */
        override val text: String?
            get() = placeholderText
        override val isLoaded: Boolean
            get() = loaded

        private var loaded: Boolean = false
        private var placeholderText: String? = null


    }

    class Header(val styledText: StyledText) : ContactPickerItem() {
        override val isLoaded: Boolean
            get() = loaded

        override val text: String

        private var loaded: Boolean = false

        /**
         * Headers match on styledText alone; a non-Header gives a null right side, so equals
         * returns false.
         */
        override fun equals(other: Any?): Boolean {
            return styledText == (other as? Header)?.styledText
        }

        override fun hashCode(): Int {
            var result = styledText.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + loaded.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContactPickerItemHeader(styledText=$styledText)"
        }

        /**
         * text is taken from styledText once, at construction.
         */
        init {
            text = styledText.text
        }

    }

    abstract val isLoaded: Boolean

    abstract val text: String?
}
