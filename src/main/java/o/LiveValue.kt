package o

import androidx.lifecycle.MutableLiveData

/**
 * A value that a screen observes; update sets it and tells the observers.
 */
open class LiveValue<T>(initial: T) : MutableLiveData<T>(initial) {
    fun update(newValue: T) {
        value = newValue
    }
}
