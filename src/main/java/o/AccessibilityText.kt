package o

/** A text that a screen reader reads for a view in place of the view's default descriptions. */
class AccessibilityText(val text: CharSequence?)
