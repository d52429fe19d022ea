/*
 * Parcelable holder of a single string value. The Parcel constructor reads back what writeToParcel
 * writes through ParcelValues, so the two must stay in the same order.
 */
package o;

import android.os.Parcel;

import app.ParcelValues;

public final class RegexParser implements ParcelableModel {
    public String value;

    /**
     * Android finds this public static field by name when it rebuilds instances from a parcel.
     */
    public static final RawParserTemplateResult CREATOR;

    static {
        CREATOR = new RawParserTemplateResult();
    }

    @Override
    public final String toString() {
        return "ChangeMobilePinResponse";
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final Object clone() {
        // The copy shares the same string reference, which is enough because strings are
        // immutable.
        RegexParser regexParser = new RegexParser();
        regexParser.value = this.value;
        return regexParser;
    }

    public RegexParser() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelValues.writeObject(parcel, this.value);
    }

    public RegexParser(Parcel parcel) {
        this.value = (String) ParcelValues.readObject(parcel);
    }
}
