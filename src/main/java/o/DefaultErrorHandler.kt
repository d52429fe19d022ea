/*
 * A single shared BaseErrorDialog instance that adds no members of its own.
 */
package o

object DefaultErrorHandler : BaseErrorDialog()
