/*
 * Holds two read-only strings and has no other behavior.
 */
package o

class StringPair(
    val first: String,
    val second: String
)
