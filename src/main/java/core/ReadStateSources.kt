package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

/** Where core.ReadStateLiveData follows the session: its owner, and the session's latest state. */
interface SessionSource : LifecycleOwner {
    fun sessionState(): LiveData<StateUpdate>
}

/** The session's state as core.ReadStateLiveData reads it: whether reading is on. */
class StateUpdate(@JvmField val enabled: Boolean)

/** The account (IBAN) source a read state is kept for; its callers use it only as a type. */
interface IbanSource

/** A read state: its [value] (handed to a Notify callback), its [message], and whether it is [skip]ped. */
class ReadStateResult(@JvmField val value: Boolean, @JvmField var message: String?) {
    @JvmField
    var skip: Boolean = false
}

/** Holds the latest of [source]'s values, for [iban]; R is the state kept from them. */
class StateStore<T, R>(source: LiveData<T>, val iban: IbanSource) : MediatorLiveData<T>() {
    init {
        addSource(source) { value = it }
    }
}
