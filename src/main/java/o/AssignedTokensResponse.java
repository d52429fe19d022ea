package o;

import android.os.Parcel;
import android.os.Parcelable;

import hr.telleza.android.model.CloneableParcelable;

import java.util.ArrayList;

/**
 * Parcelable response holding a name and a list of assigned tokens. clone() gives the copy its own
 * list, with each entry copied.
 */
public class AssignedTokensResponse implements CloneableParcelable {

    public static final Parcelable.Creator<AssignedTokensResponse> CREATOR = new AssignedTokensResponseCreator();

    public String name;
    public ArrayList<AssignedToken> items;

    @Override
    public Object clone() {
        AssignedTokensResponse clone = new AssignedTokensResponse();
        clone.name = this.name;
        // A null list stays null in the clone. Null entries are kept as nulls so positions still
        // line up.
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
        ParcelHelper.writeParcelValue(dest, name);
        // The count is written before the items. The Parcel constructor reads in the same order:
        // name, count, then each item.
        ParcelHelper.writeParcelValue(dest, this.items.size());
        for (AssignedToken item : items) {
            ParcelHelper.writeParcelValue(dest, item);
        }
    }

    @Override
    public String toString(){ return "GetAllAssignedTokensListResponse"; }

    public AssignedTokensResponse(Parcel in) {
        this.name = (String) ParcelHelper.readParcelValue(in);
        int len = (int) ParcelHelper.readParcelValue(in);
        this.items = new ArrayList<AssignedToken>(len);
        // A count of zero or less gives an empty list, never null.
        for (; len > 0; --len) {
            this.items.add((AssignedToken) AssignedToken.class.cast(ParcelHelper.readParcelValue(in)));
        }
    }

    public AssignedTokensResponse(){
    }
}
