package support

import android.os.Parcelable

/**
 * One entry of a selectable's list. The parcel names its concrete class.
 */
interface Entry : Parcelable
