/*
 * Singleton with no members of its own; everything comes from Variant.
 */
package app

object FirstVariant : Variant()
