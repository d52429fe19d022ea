/*
 * Persists the captured changes through the editor's store, and only then runs the optional
 * callback.
 */
package o

internal class ReadSuspendAction(
    private val editor: SecureStore.Editor,
    private val changes: SecureStore.Changes,
    private val onDone: (() -> Unit)?,
) {
    suspend fun invokeSuspend() {
        editor.store.persist(changes)
        onDone?.invoke()
    }
}
