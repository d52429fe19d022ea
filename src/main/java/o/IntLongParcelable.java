/*
 * Immutable safe-parcel value holding an int result and a long timeMillis. They are written as
 * fields 1 and 2 and read back by IntLongCreator. equals, hashCode and toString all use only these
 * two fields, so two instances with the same pair compare equal and hash alike.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntLongParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntLongParcelable> CREATOR = new IntLongCreator();

    final int result;
    final long timeMillis;

    public IntLongParcelable(int result, long timeMillis) {
        this.result = result;
        this.timeMillis = timeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntLongParcelable) {
            IntLongParcelable intLongParcelable = (IntLongParcelable) obj;
            // A null or foreign argument fails the instanceof check and gives false. Otherwise
            // both fields must match exactly.
            return this.result == intLongParcelable.result && this.timeMillis == intLongParcelable.timeMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The int and the long are autoboxed to Integer and Long before hashing, matching the
        // fields that equals compares.
        return ObjectHelper.hash(new Object[] { this.result, this.timeMillis });
    }

    @Override
    public final String toString() {
        return ObjectHelper.toStringHelper(this).add("result", this.result).add("timeMillis", this.timeMillis).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);

        // Each value is tagged with its field id, so a reader finds it by id rather than by
        // position in the parcel.
        SafeParcelWriter.writeInt(parcel, 1, this.result);
        SafeParcelWriter.writeLong(parcel, 2, this.timeMillis);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
