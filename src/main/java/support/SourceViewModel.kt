/*
 * Open base view model that exposes the given source publicly to subclasses and callers.
 */
package support

open class SourceViewModel(
    val source: source
) : BaseViewModel()
