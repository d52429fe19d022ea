package o

import android.os.Parcelable

/** A text that the server's screens carry with its style (o.StyledString is one). */
interface StyledContent : Parcelable
