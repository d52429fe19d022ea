package support

import android.os.Parcelable

/**
 * One entry of track data. The parcel names its concrete class.
 */
interface TrackDataEntry : Parcelable
