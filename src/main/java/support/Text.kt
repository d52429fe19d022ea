package support

import android.os.Parcelable

/**
 * A text of a selectable or a promo message. The parcel names its concrete class.
 */
interface Text : Parcelable
