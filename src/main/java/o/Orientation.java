/*
 * Holds a tilt checked to lie within -90 to 90 and a bearing folded into the range 0 up to but not
 * including 360. Equality and hashing go by float bit pattern. The values are written to a Parcel
 * in SafeParcelable layout, tilt as field 2 and bearing as field 3.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Orientation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Orientation> CREATOR = new TypeSerializerBase();
    private float bearing;
    private float tilt;

    public static final class Holder {
        public float bearing;
        public float tilt;
    }

    public Orientation(float f, float f2) {
        boolean z = true;
        Object valueOf = new StringBuilder(31).append("Tilt needs to be between -90 and 90 inclusive: ").append(f).toString();
        // A NaN tilt also fails here, because NaN <= 90 is false.
        if (f < -90.0f || !(f <= 90.0f)) {
            z = false;
        }
        if (z) {
            // Adding 0.0f turns -0.0 into 0.0, so equal tilts share one bit pattern in equals and
            // hashCode.
            this.tilt = f + 0.0f;
            // Non-positive bearings are shifted up first so the result is never negative, e.g. -90
            // gives (-90 % 360) + 360 = 270, then 270 % 360 = 270, and 0 gives 360 % 360 = 0.
            this.bearing = (f2 <= 0.0f ? (f2 % 360.0f) + 360.0f : f2) % 360.0f;
            return;
        }
        throw new IllegalArgumentException(String.valueOf(valueOf));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Orientation)) {
            return false;
        }
        Orientation other = (Orientation) obj;
        return Float.floatToIntBits(this.tilt) == Float.floatToIntBits(other.tilt) && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(other.bearing);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.tilt, this.bearing});
    }

    @Override
    public final String toString() {
        return new ObjectsHelper.ToStringHelper(this).add("tilt", this.tilt).add("bearing", this.bearing).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        float f = this.tilt;
        // Object header followed by a placeholder length that is patched below
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int dataPosition = parcel.dataPosition();
        // Each field header is (size << 16) | field id
        parcel.writeInt(262146);
        parcel.writeFloat(f);
        float f2 = this.bearing;
        parcel.writeInt(262147);
        parcel.writeFloat(f2);
        int endPosition = parcel.dataPosition();
        // Steps back over the placeholder and stores the byte count of both fields: two 4-byte
        // headers plus two 4-byte floats, 16 here.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(endPosition - dataPosition);
        parcel.setDataPosition(endPosition);
    }
}
