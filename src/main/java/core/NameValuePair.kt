package core

/**
 * A name and its value, the entry of core.NamedValueList (which names it NamedValue; that name is
 * taken in core by an annotation).
 */
data class NameValuePair(val name: String, val value: String?)
