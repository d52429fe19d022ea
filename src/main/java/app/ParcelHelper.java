/*
 * Parcel helpers that frame values which may be null. A parcelable is preceded by an int flag,
 * booleans are stored as the ints 1 and 0, and binders are written with writeStrongBinder, with
 * null passed through.
 */
package app;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A flag of 0 returns null without calling the creator. Any other value makes the creator
        // read the object's fields from the parcel.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    // The counterpart of readParcelable: 1 and the value's own fields, or 0 for null.
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * A null interface writes a null binder. Otherwise the interface's underlying binder is
     * written.
     */
    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
