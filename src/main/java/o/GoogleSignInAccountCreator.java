package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final GoogleSignInAccount createFromParcel(Parcel in) {
        int N = ParcelReader.readHeader(in);

        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        long expirationTimeSecs = 0;
        String FinishReason = null;
        ArrayList<Scope> grantedScopes = null;
        String givenName = null;
        String familyName = null;

        while (in.dataPosition() < N) {
            int header = ParcelReader.readFieldHeader(in);

            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    id = ParcelReader.readString(in, header);
                    break;
                case 3:
                    idToken = ParcelReader.readString(in, header);
                    break;
                case 4:
                    email = ParcelReader.readString(in, header);
                    break;
                case 5:
                    displayName = ParcelReader.readString(in, header);
                    break;
                case 6:
                    photoUrl = ParcelReader.readParcelable(in, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = ParcelReader.readString(in, header);
                    break;
                case 8:
                    expirationTimeSecs = ParcelReader.readLong(in, header);
                    break;
                case 9:
                    FinishReason = ParcelReader.readString(in, header);
                    break;
                case 10:
                    grantedScopes = ParcelReader.readTypedList(in, header, Scope.CREATOR);
                    break;
                case 11:
                    familyName = ParcelReader.readString(in, header);
                    break;
                case 12:
                    givenName = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
            }
        }
        ParcelReader.finishObject(in, N);
        return new GoogleSignInAccount(
                versionCode,
                id,
                idToken,
                email,
                displayName,
                photoUrl,
                serverAuthCode,
                expirationTimeSecs,
                FinishReason,
                grantedScopes,
                familyName,
                givenName);
    }

    @Override
    public final GoogleSignInAccount[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
