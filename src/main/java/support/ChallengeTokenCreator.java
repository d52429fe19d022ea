/*
 * Parcelable.Creator for ChallengeToken: createFromParcel builds one through its Parcel
 * constructor, and newArray allocates a typed array of the requested size.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;

final class ChallengeTokenCreator implements Parcelable.Creator {
    ChallengeTokenCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChallengeToken[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ChallengeToken(parcel);
    }
}
