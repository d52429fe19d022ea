package app

import androidx.lifecycle.MutableLiveData

/**
 * The live value of one element state. A keyed state starts from what the screen's holder kept under its key
 * (else from the model's state) and each new value is kept there.
 */
class ElementStateLiveData(private val holder: MutableMap<String, ElementState>, state: ElementState?) :
    MutableLiveData<ElementState>() {

    /** The value while the state has none: the model's, else true. */
    val defaultValue: Boolean = state?.value ?: true

    init {
        (state?.key?.let { holder[it] } ?: state)?.let { value = it }
    }

    fun currentValue(): ElementState? = value

    override fun setValue(value: ElementState?) {
        value?.key?.let { holder[it] = value }
        super.setValue(value)
    }
}
