package support

/** An element that follows the inputs of its screen (their changes and restored values) and says whether it takes input. */
interface InputStateProvider {
    fun onInputChanged(key: String, value: String?)

    fun onInputRestored(key: String, value: String?)

    fun isInputEnabled(): Boolean
}
