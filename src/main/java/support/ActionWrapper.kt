package support

import android.os.Parcel
import android.os.Parcelable
import model.Action

/**
 * The server action an authorization is asked for, carried in the intent's "action" extra.
 */
class ActionWrapper(val action: Action?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readParcelable<Action>(Action::class.java.classLoader))

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(action, flags)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionWrapper> {
        override fun createFromParcel(parcel: Parcel) = ActionWrapper(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ActionWrapper>(size)
    }
}

/**
 * Hands an authorized action back to the screen that asked for it (its follow-up action, "postAction",
 * which app.BaseActivity runs on request 1000) and closes.
 */
fun android.app.Activity.handleAction(action: Action) {
    setResult(android.app.Activity.RESULT_OK, android.content.Intent().putExtra("postAction", action))
    finish()
}
