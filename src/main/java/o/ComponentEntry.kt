package o

import android.os.Parcelable

/**
 * One entry an input text offers (o.InputTextComponent.entries); the parcel names its concrete class.
 */
interface ComponentEntry : Parcelable
