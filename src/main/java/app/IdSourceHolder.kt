/*
 * Wraps one IdSource as an IdHolder and exposes it as the Java field idFrom.
 */
package app

class IdSourceHolder(@JvmField val idFrom: IdSource) : IdHolder
