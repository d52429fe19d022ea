/*
 * Single shared StateBase instance that adds no members of its own.
 */
package app

object EmptyState : StateBase()
