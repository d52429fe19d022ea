package o

/** A contact picker header's text (o.ContactPickerItem.Header shows its [text] and compares headers by it). */
data class StyledText(val text: String)
