package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A token assigned to the user: an item of o.AssignedTokensResponse (the server's GetAllAssignedTokensListResponse).
 * Nothing in the tree names its fields, so it carries none; clone() of the response copies each item.
 */
public class AssignedToken implements ParcelableModel {
    public static final Parcelable.Creator<AssignedToken> CREATOR = new Parcelable.Creator<AssignedToken>() {
        @Override
        public AssignedToken createFromParcel(Parcel in) {
            return new AssignedToken();
        }

        @Override
        public AssignedToken[] newArray(int size) {
            return new AssignedToken[size];
        }
    };

    public Object copy() {
        return new AssignedToken();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
