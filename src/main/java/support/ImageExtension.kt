package support

import android.os.Parcelable

/**
 * One extension of an image info. The parcel names its concrete class.
 */
interface ImageExtension : Parcelable
