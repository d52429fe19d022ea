/*
 * Gives `Variant` a single shared instance that overrides nothing.
 */
package app

object DefaultVariant : Variant()
