/*
 * A Parcelable creator that builds each RawParserTemplate from its parcel constructor and
 * allocates RawParserTemplate arrays for newArray.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class RawParserTemplateCreator implements Parcelable.Creator {
    RawParserTemplateCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new RawParserTemplate[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RawParserTemplate(parcel);
    }
}
