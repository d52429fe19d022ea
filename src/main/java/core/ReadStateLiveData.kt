/*
 * Publishes a read state as LiveData: update records the key, builds a ReadStateResult through
 * createState, assigns it as the value, and for Notify actions passes the state's value to the
 * callback unless the state is skipped. While disabled, createState returns a default result.
 * Otherwise it takes stateFor's result and clears the message when shouldKeep rejects the action.
 * The enabled flag follows the updates the store delivers for the session source.
 */
package core

import androidx.lifecycle.LiveData

abstract class ReadStateLiveData(
    sessions: SessionSource,
    private val dropMessageOnMode3: Boolean,
    iban: IbanSource
) : LiveData<ReadStateResult>() {

    private var enabled = true
    var currentKey: String? = null
        private set

    private val store : StateStore<StateUpdate, ReadStateResult> = StateStore(sessions.sessionState(), iban)

    init {
        store.observe(sessions) { value ->
            enabled = value.enabled
        }
    }

    fun update(code: String?, action: ReadAction) {
        currentKey = code
        val state = createState(code, action)
        value = state
        // The callback runs only after the new value has been assigned, so observers are updated
        // first.
        if (!state.skip && action is ReadAction.Notify) {
            action.callback(state.value)
        }
    }

    open fun createState(code: String?, action: ReadAction): ReadStateResult {
        return if (isEnabled(action)) {
            stateFor(code).also {
                if(!shouldKeep(action))
                    it.message = null
            }
        } else ReadStateResult(true, null)
    }

    open fun isEnabled(action: ReadAction): Boolean {
        return enabled
    }

    open fun stateFor(code: String?) : ReadStateResult = ReadStateResult(true, null)

    // Whether the state's message is kept for the given action.
    open fun shouldKeep(action: ReadAction): Boolean {
        return when(action) {
            is ReadAction.Notify -> true
            is ReadAction.Mode -> when(action.value) {
                0, 2 -> true
                // When dropMessageOnMode3 is true, mode 3 is treated like the unlisted modes and
                // its message is cleared.
                3 -> !dropMessageOnMode3
                else -> false
            }
        }
    }

    sealed class ReadAction {
        class Mode(@JvmField val value: Int) : ReadAction()
        class Notify(@JvmField val callback: (Boolean) -> Unit, @JvmField val flag: Boolean) : ReadAction()
    }

}
