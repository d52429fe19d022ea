package o

import androidx.lifecycle.MutableLiveData

/** A view model's value holder: set and read on the main thread. */
class _parseSlowFloat<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun MediaBrowserCompatCustomActionResultReceiver(value: T?) = setValue(value)

    fun RemoteActionCompatParcelizer(): T? = getValue()

    /** Posts [value] from any thread. */
    fun read(value: T?) = postValue(value)
}
