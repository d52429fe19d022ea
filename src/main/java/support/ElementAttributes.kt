package support

import android.os.Parcelable

/**
 * The attributes of an adaptive element. The parcel names its concrete class.
 */
interface ElementAttributes : Parcelable
