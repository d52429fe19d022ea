/*
 * Records a chosen contact type and value on the activity; a null type name becomes EMPTY, and an
 * unknown one makes valueOf throw.
 */
package o

private class ContactTypeHandler(
    private val activity: ContactDataActivity,
    private val typeName: String?
) : (String) -> Unit {
    override fun invoke(value: String) = handle(value)

    private fun handle(value: String) {
        activity.contactType = typeName?.let { ContactType.valueOf(it) } ?: ContactType.EMPTY
        activity.contactValue = value
    }
}
