/*
 * Enables submission only when both text values are non-empty; callers must call updateCanSubmit
 * after changing either value.
 */
package o

import support.BaseViewModel

class FormValidator : BaseViewModel() {

    val canSubmit = LiveValue(false)
    var firstValue: String = ""
    var secondValue: String = ""

    fun updateCanSubmit() {
        val isValid = firstValue.isNotEmpty() && secondValue.isNotEmpty()
        if (isValid != canSubmit.value) {
            canSubmit.update(isValid)
        }
    }
}
