package app

import androidx.lifecycle.MutableLiveData

/** A live value that a view model posts its events and results through (app.ListLiveDataHolder's entries). */
open class EventLiveData<T> : MutableLiveData<T>()

/** An entry of a list that a view model loads (app.ListLiveDataHolder; used only as a type). */
interface ListEntry
