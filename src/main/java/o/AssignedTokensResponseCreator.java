package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an o.AssignedTokensResponse back from a parcel. */
final class AssignedTokensResponseCreator implements Parcelable.Creator<AssignedTokensResponse> {
    @Override
    public AssignedTokensResponse createFromParcel(Parcel in) {
        return new AssignedTokensResponse(in);
    }

    @Override
    public AssignedTokensResponse[] newArray(int size) {
        return new AssignedTokensResponse[size];
    }
}
