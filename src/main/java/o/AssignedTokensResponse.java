/*
 * Holds a name and a list of assigned tokens, and carries them through an Android Parcel.
 * writeToParcel writes the name, then the item count, then each item. The Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import app.ParcelValues;

public class AssignedTokensResponse implements ParcelableModel {

    public static final Parcelable.Creator<AssignedTokensResponse> CREATOR = new AssignedTokensResponseCreator();

    public String name;
    public ArrayList<AssignedToken> items;

    @Override
    public Object clone() {
        // Deep copy: the name string is shared, but the list is rebuilt and each non-null item is
        // duplicated with copy(). Null entries stay null, and a null list stays null in the clone.
        AssignedTokensResponse clone = new AssignedTokensResponse();
        clone.name = this.name;
        if (this.items != null) {
            ArrayList<AssignedToken> c_items = new ArrayList<AssignedToken>(this.items.size());
            for(AssignedToken item : this.items) {
                c_items.add(item != null ? (AssignedToken) item.copy() : null);
            }
            clone.items = c_items;
        }
        return clone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        ParcelValues.writeObject(dest, name);
        // A null list is written as a count of zero, so after a round trip it comes back as an
        // empty list rather than null.
        ParcelValues.writeObject(dest, this.items != null ? this.items.size() : 0);
        for (AssignedToken item : items != null ? items : new ArrayList<AssignedToken>()) {
            ParcelValues.writeObject(dest, item);
        }
    }

    @Override
    public String toString(){ return "GetAllAssignedTokensListResponse"; }

    public AssignedTokensResponse(Parcel in) {
        this.name = (String) ParcelValues.readObject(in);
        // The count read here drives the loop, so a parcel written with a count of 3 leads to
        // exactly three item reads.
        int len = (int) ParcelValues.readObject(in);
        this.items = new ArrayList<AssignedToken>(len);
        for (; len > 0; --len) {
            this.items.add(AssignedToken.class.cast(ParcelValues.readObject(in)));
        }
    }

    public AssignedTokensResponse(){
    }
}
