package support

import android.os.Parcelable

/**
 * One entry of an error info's lists. The parcel names its concrete class.
 */
interface ErrorInfoEntry : Parcelable
