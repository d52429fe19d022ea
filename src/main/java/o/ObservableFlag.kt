package o

import androidx.databinding.BaseObservable

/** An observable on/off flag that layouts bind: they read value, and whoever sets it calls notifyChange(). */
class ObservableFlag(@JvmField var value: Boolean = false) : BaseObservable()
