/*
 * Wraps a single boolean as a safe-parcel object so it can be put into a Parcel. writeToParcel
 * stores the value as field 1 inside an object header, and BooleanParcelableCreator reads that
 * field back. Equality and hashing depend only on the wrapped value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BooleanParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new BooleanParcelableCreator();

    private boolean value;

    /**
     * An instance built through this constructor keeps the default value false.
     */
    private BooleanParcelable() {
    }

    BooleanParcelable(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof BooleanParcelable) {
            BooleanParcelable that = (BooleanParcelable) obj;
            return ObjectHelper.equal(Boolean.valueOf(this.value), Boolean.valueOf(that.value));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hash(new Object[] { Boolean.valueOf(this.value) });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);

        // Field id 1 must match case 1 in BooleanParcelableCreator; under any other id the reader
        // skips the field and returns false.
        SafeParcelWriter.writeBoolean(parcel, 1, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
