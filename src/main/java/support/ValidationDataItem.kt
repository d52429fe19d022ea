package support

import android.os.Parcelable

/**
 * One item of a validator's validation data. The parcel names its concrete class.
 */
interface ValidationDataItem : Parcelable
