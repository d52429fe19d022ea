/*
 * Parcelable safe-parcel record holding a version, an optional IBinder, a filterBeanProps and two
 * booleans, with CREATOR rebuilding instances from a Parcel. writeToParcel writes fields under ids
 * 1 to 5, so those ids must match what the creator reads back. Equality looks only at props and at
 * the interface derived from the binder.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class assignIndexes extends getDelegateCreator {
    public static final Parcelable.Creator<assignIndexes> CREATOR = new getPropertiesInInsertionOrder();
    private final filterBeanProps props;
    final IBinder binder;
    private final boolean enabled;
    private final boolean extraFlag;
    final int version;

    assignIndexes(int version, IBinder binder, filterBeanProps props, boolean enabled, boolean extraFlag) {
        this.version = version;
        this.binder = binder;
        this.props = props;
        this.enabled = enabled;
        this.extraFlag = extraFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof assignIndexes)) {
            return false;
        }
        assignIndexes other = (assignIndexes) obj;
        // The version and both booleans play no part, so two records that differ only in those
        // flags count as equal.
        return this.props.equals(other.props) && createFromObjectWith.MediaBrowserCompatCustomActionResultReceiver(getInterface(), other.getInterface());
    }

    public final canCreateFromString getInterface() {
        IBinder binder = this.binder;
        // With no binder there is no interface, and null is then what the equality check compares.
        if (binder == null) {
            return null;
        }
        return canCreateFromString.RemoteActionCompatParcelizer.asInterface(binder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header position that finishObjectHeader needs in order to
        // write the total length, so every field write must come between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Passing false makes a null binder be left out of the parcel instead of being written as
        // an explicit null entry.
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.props, i, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 5, this.extraFlag);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final filterBeanProps getProps() {
        return this.props;
    }
}
