/*
 * Declares an empty marker interface with only a companion object.
 */
package o

interface JarEntryRule {
    companion object
}
