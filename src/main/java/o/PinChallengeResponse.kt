/*
 * Models a PIN challenge response: dialog text (title, button, input label, optional description
 * and help), a signing method key, two optional element lists and two optional single items. It
 * extends ApiResponse and calls the parent first in the parcel constructor, writeToParcel and
 * validate, so the parent's fields come first in the parcel and are checked first. Read order
 * follows write order field by field. Optional strings carry a 1/0 marker, null lists carry length
 * -1, and single items go through writeNullableParcelable.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

class PinChallengeResponse
    : ApiResponse
{
override val typeName: String = "ActionProxyChallengeResponsePIN"

    var description: String? = null
    lateinit var signingMethodKey: String
    lateinit var dialogTitle: String
    lateinit var dialogButton: String
    lateinit var pinInputLabel: String
    var helpText: String? = null
    var primaryList: List<ChallengeElement>? = null
    var secondaryList: List<ChallengeElement>? = null
    var primaryItem: ChallengeElement? = null
    var secondaryItem: ChallengeDetail? = null

    override fun toString(): String {
        return "ActionProxyChallengeResponsePIN"
    }

    // Leaves the four lateinit strings unset. Writing to a parcel before they are assigned throws
    // UninitializedPropertyAccessException.
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
val present1 = parcel.readInt()
description = if (present1 != 0) {
parcel.readString()
} else {
null
}

// A null string read here becomes "". This way all four required fields are set after unparceling,
// and validate accepts them.
signingMethodKey = parcel.readString() ?: ""
            dialogTitle = parcel.readString() ?: ""
            dialogButton = parcel.readString() ?: ""
            pinInputLabel = parcel.readString() ?: ""
val present7 = parcel.readInt()
helpText = if (present7 != 0) {
parcel.readString()
} else {
null
}
// A negative length leaves primaryList null. A length of 0 gives an empty list.
val arrayLength10 = parcel.readInt()
if (arrayLength10 >= 0) {
primaryList = mutableListOf<ChallengeElement>()
for (i in 0 until arrayLength10) {
(primaryList as MutableList<ChallengeElement>).add(parcel.readParcelableCompat<ChallengeElement>())
}
}
val arrayLength18 = parcel.readInt()
if (arrayLength18 >= 0) {
secondaryList = mutableListOf<ChallengeElement>()
for (i in 0 until arrayLength18) {
(secondaryList as MutableList<ChallengeElement>).add(parcel.readParcelableCompat<ChallengeElement>())
}
}
// A zero marker means primaryItem was absent. Otherwise the element itself follows.
val present23 = parcel.readInt()
primaryItem = if (present23 != 0) {
parcel.readParcelableCompat<ChallengeElement>()
} else {
null
}
val present24 = parcel.readInt()
secondaryItem = if (present24 != 0) {
parcel.readParcelableCompat<ChallengeDetail>()
} else {
null
}

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
super.writeToParcel(parcel, flags)

description?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run { parcel.writeInt(0) }
// Required strings carry no presence marker, matching the plain reads in the parcel constructor.
parcel.writeString(signingMethodKey)
parcel.writeString(dialogTitle)
parcel.writeString(dialogButton)
parcel.writeString(pinInputLabel)
helpText?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run { parcel.writeInt(0) }
parcel.writeInt(primaryList?.size ?: -1)
primaryList?.forEach {
parcel.writeString(it.javaClass.name)
parcel.writeParcelable(it as Parcelable, 0)
}
parcel.writeInt(secondaryList?.size ?: -1)
secondaryList?.forEach {
parcel.writeString(it.javaClass.name)
parcel.writeParcelable(it as Parcelable, 0)
}
parcel.writeNullableParcelable(primaryItem as Parcelable?)
parcel.writeNullableParcelable(secondaryItem as Parcelable?)

    }

    // Checks only that each required field was assigned, not its content, so an empty string
    // passes.
    override fun validate() {
super.validate()

                if (!::signingMethodKey.isInitialized) throw RuntimeException("Required response field signingMethodKey of type ActionProxyChallengeResponsePIN is missing")
                if (!::dialogTitle.isInitialized) throw RuntimeException("Required response field dialogTitle of type ActionProxyChallengeResponsePIN is missing")
                if (!::dialogButton.isInitialized) throw RuntimeException("Required response field dialogButton of type ActionProxyChallengeResponsePIN is missing")
                if (!::pinInputLabel.isInitialized) throw RuntimeException("Required response field pinInputLabel of type ActionProxyChallengeResponsePIN is missing")

    }

    companion object CREATOR : Parcelable.Creator<PinChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): PinChallengeResponse {
            return PinChallengeResponse(parcel)
        }

        override fun newArray(size: Int): Array<PinChallengeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
