/*
 * Abstract parcelable carrying a pending intent and a flag, both supplied by subclasses; they are
 * written in that order, so reading must follow the same order.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class PrimitiveArrayBuilderNode implements Parcelable {
    public static final Parcelable.Creator<PrimitiveArrayBuilderNode> CREATOR = new PrimitiveArrayBuilderNodeCreator();

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    abstract PendingIntent getPendingIntent();

    abstract boolean read();

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getPendingIntent(), 0);
        // The flag goes out as an int, 1 or 0.
        parcel.writeInt(read() ? 1 : 0);
    }
}
