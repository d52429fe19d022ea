/*
 * Parcelable.Creator for RegexParser. createFromParcel calls its Parcel constructor, and newArray
 * returns a RegexParser array of the given size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class RawParserTemplateResult implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new RegexParser[i];
    }

    RawParserTemplateResult() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RegexParser(parcel);
    }
}
