/*
 * Rebuilds a GoogleSignInAccount from a SafeParcel-encoded Parcel. It reads an object header, then
 * loops over tagged fields until the end position, mapping each field id to a local variable.
 * Fields that are absent keep their defaults: null, or zero for the version code and the
 * expiration time. Unknown ids are skipped rather than failing. After the loop the reader checks
 * that the position landed exactly at the end, and only then calls the account constructor.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final GoogleSignInAccount createFromParcel(Parcel in) {
        // N is the end position of this object's data in the parcel, taken from its header.
        int N = SafeParcelReader.validateObjectHeader(in);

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
            // Each header carries the field id and the length that the following read call
            // consumes.
            int header = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    email = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createParcelable(in, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(in, header);
                    break;
                case 8:
                    expirationTimeSecs = SafeParcelReader.readLong(in, header);
                    break;
                case 9:
                    FinishReason = SafeParcelReader.createString(in, header);
                    break;
                case 10:
                    // Reads a typed list, building each element through Scope.CREATOR.
                    grantedScopes = SafeParcelReader.createTypedList(in, header, Scope.CREATOR);
                    break;
                // Id 11 is stored in familyName and id 12 in givenName; the constructor call below
                // passes them in that order.
                case 11:
                    familyName = SafeParcelReader.createString(in, header);
                    break;
                case 12:
                    givenName = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws if reading overran or stopped short of N.
        SafeParcelReader.ensureAtEnd(in, N);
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
