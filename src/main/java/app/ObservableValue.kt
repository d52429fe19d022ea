package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

typealias ValueObserver<T> = Observer<T>

/** A value that screens observe: [update] sets it on any thread, [current] reads it. */
class ObservableValue<T> : MutableLiveData<T>() {
    fun update(value: T) = postOrSet(value)

    fun current(): T? = value

    /** Stops [observer] from following this value. */
    fun IconCompatParcelizer(observer: Observer<in T>) = removeObserver(observer)

    private fun postOrSet(value: T) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
