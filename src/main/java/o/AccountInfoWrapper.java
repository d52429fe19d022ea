/*
 * Wraps one AccountInfo so it can be written to a Parcel in the safe-parcel format.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountInfoWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountInfoWrapper> CREATOR = new AccountInfoWrapperCreator();
    final com.google.android.gms.tapandpay.firstparty.AccountInfo accountInfo;

    public AccountInfoWrapper(com.google.android.gms.tapandpay.firstparty.AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be passed to finishObjectHeader after every field is
        // written, so the object's size gets filled in.
        int namespaceDecls = SafeParcelWriter.beginObjectHeader(out);
        // Field id 2 is the only field written, so any reader must look for that id.
        SafeParcelWriter.writeParcelable(out, 2, this.accountInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(out, namespaceDecls);
    }
}
