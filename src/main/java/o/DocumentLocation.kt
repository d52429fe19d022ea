package o

/**
 * Holds a single Visibility value as its source, with no behavior.
 */
class DocumentLocation(val source: Visibility)
