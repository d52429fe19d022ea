/*
 * Parcelable.Creator for RawParserResult. createFromParcel delegates to its Parcel constructor,
 * and newArray allocates a typed array of the requested length.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class RawParserResult1 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new RawParserResult[i];
    }

    RawParserResult1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RawParserResult(parcel);
    }
}
