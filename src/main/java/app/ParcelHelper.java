package app;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A leading int of 0 marks null. Any other value means the creator's data follows in the
        // parcel.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (T) creator.createFromParcel(parcel);
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        // A null interface is written as a null strong binder.
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
