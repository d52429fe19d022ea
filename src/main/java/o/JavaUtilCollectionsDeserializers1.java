/*
 * Parcelable record that carries a name, four booleans and a Context. The constructor receives the
 * Context as an IBinder and unwraps it through ObjectWrapper. writeToParcel reverses this: it
 * wraps the Context back into a binder and writes all six values as SafeParcel fields inside one
 * object header.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class JavaUtilCollectionsDeserializers1 extends getDelegateCreator {
    public static final Parcelable.Creator<JavaUtilCollectionsDeserializers1> CREATOR = new findForMap();
    private final boolean flagOne;
    private final boolean flagTwo;
    private final boolean flagThree;
    private final boolean flagFour;
    private final Context context;
    private final String name;

    JavaUtilCollectionsDeserializers1(String name, boolean flagOne, boolean flagTwo, IBinder binder, boolean flagThree, boolean flagFour) {
        this.name = name;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        // The binder is converted to an IObjectWrapper and unwrapped; the result is cast to
        // Context, so any other wrapped type throws ClassCastException.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.flagThree = flagThree;
        this.flagFour = flagFour;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String name = this.name;
        // The position returned here is passed to finishObjectHeader so that the header can record
        // the size of the object written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Each value is tagged with a field id: 1 for the name, 2, 3, 5 and 6 for the flags in
        // declaration order, and 4 for the wrapped context.
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeBoolean(parcel, 2, flagOne);
        SafeParcelWriter.writeBoolean(parcel, 3, flagTwo);
        SafeParcelWriter.writeIBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(context), false);
        SafeParcelWriter.writeBoolean(parcel, 5, flagThree);
        SafeParcelWriter.writeBoolean(parcel, 6, flagFour);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
