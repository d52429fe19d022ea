/*
 * Single shared ViewState with no members of its own.
 */
package app

object DefaultViewState : ViewState()
