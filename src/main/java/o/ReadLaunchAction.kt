/*
 * Collects the editor's pending changes on the calling coroutine, then persists them on the IO
 * dispatcher in a GlobalScope job. That job is returned without being awaited.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ReadLaunchAction(
    private val editor: SecureStore.Editor,
    private val onDone: (() -> Unit)?,
) {
    suspend fun invokeSuspend(): Job =
        editor.collectChanges().let { changes ->
        GlobalScope.launch(Dispatchers.IO) { ReadSuspendAction(editor, changes, onDone).invokeSuspend() }
    }
}
