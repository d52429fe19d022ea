package o

import android.os.Parcelable

/** The playback state an interactive element's model carries (o.AEInteractive); used only as a type. */
interface InteractiveState : Parcelable
