package support

import android.os.Parcelable

/**
 * One item of a selectable or a promo message. The parcel names its concrete class.
 */
interface Item : Parcelable
