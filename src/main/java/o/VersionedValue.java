/*
 * Immutable pair of an int version and a nullable string that can be written to a Parcel.
 * writeToParcel emits an object header, then the version field, then the value field only when it
 * is non-null. Each length word is written as a placeholder and patched afterwards. equals
 * compares both fields and treats two null values as equal; hashCode uses only the version.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VersionedValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedValue> CREATOR = new VersionedValueCreator();
    public final int version;
    public final String value;

    public VersionedValue(int i, String str) {
        this.version = i;
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VersionedValue)) {
            return false;
        }
        VersionedValue versionedValue = (VersionedValue) obj;
        return versionedValue.version == this.version && (versionedValue.value == this.value || (versionedValue.value != null && versionedValue.value.equals(this.value)));
    }

    @Override
    public final String toString() {
        // Example: version 3 with value "abc" prints 3:abc, and a null value prints 3:null.
        return this.version + ":" + this.value;
    }

    @Override
    public final int hashCode() {
        // Equal objects share a version, so this agrees with equals; objects that differ only in
        // value collide.
        return this.version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int version = this.version;
        // Object header; its length word is patched once all fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Recorded just after the placeholder, so objectStart - 4 is where the object length goes.
        int objectStart = parcel.dataPosition();
        // Field 1: the version as a four-byte int.
        parcel.writeInt(262145);
        parcel.writeInt(version);
        String value = this.value;
        // A null value leaves out field 2 entirely rather than writing an empty entry.
        if (value != null) {
            // Field 2: the value, with its length patched after writing.
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(value);
            int fieldEnd = parcel.dataPosition();
            // Steps back over the four-byte placeholder, writes the byte count of the string data,
            // then returns to the end so later writes append.
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int objectEnd = parcel.dataPosition();
        parcel.setDataPosition(objectStart - 4);
        // The length covers only the bytes after the header, e.g. the version field plus any value
        // field.
        parcel.writeInt(objectEnd - objectStart);
        parcel.setDataPosition(objectEnd);
    }
}
