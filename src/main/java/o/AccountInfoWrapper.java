package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfoWrapper extends ParcelableBase {
    public static final Parcelable.Creator<AccountInfoWrapper> CREATOR = new AccountInfoWrapperCreator();
    final com.google.android.gms.tapandpay.firstparty.AccountInfo accountInfo;

    public AccountInfoWrapper(com.google.android.gms.tapandpay.firstparty.AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The token from beginHeader must go back to finishHeader. The accountInfo is written in
        // between as field 2.
        int namespaceDecls = ParcelWriter.beginHeader(out);
        ParcelWriter.writeParcelable(out, 2, this.accountInfo, flags, false);
        ParcelWriter.finishHeader(out, namespaceDecls);
    }
}
