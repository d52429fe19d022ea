package app

/**
 * What the new contact data layout (fragment_new_contact_data) calls back: a click on its first or its second button.
 */
interface ContactDataHandler {
    fun onFirstButtonClick()

    fun onSecondButtonClick()
}
