package o

import android.os.Parcelable

/**
 * The token an input text carries (o.InputTextComponent.token); the parcel names its concrete class.
 */
interface ComponentToken : Parcelable
