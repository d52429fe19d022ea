package app;

import android.os.Parcel;
import android.os.Parcelable;

/** Makes a ChallengeToken again from its parcelled text. */
final class ChallengeTokenCreator implements Parcelable.Creator<ChallengeToken> {
    @Override
    public ChallengeToken createFromParcel(Parcel parcel) {
        return new ChallengeToken(parcel);
    }

    @Override
    public ChallengeToken[] newArray(int size) {
        return new ChallengeToken[size];
    }
}
