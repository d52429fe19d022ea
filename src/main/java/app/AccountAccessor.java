/*
 * Declares a Binder interface with one call, getAccount, and a Stub that answers it: asInterface
 * turns a received IBinder into an AccountAccessor, and dispatchTransaction serves the call by
 * writing the account into the reply parcel.
 */
package app;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public static abstract class Stub extends BaseStub implements AccountAccessor {
        /**
         * Gives null for a null binder, the local object itself when the binder already implements
         * AccountAccessor in this process, and otherwise a proxy that forwards calls over the
         * binder.
         */
        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(binder);
        }

        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        // Transaction code 2 replies with the account; any other code is not handled here
        @Override
        public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (code != 2) {
                return false;
            }
            Account account = getAccount();
            parcel2.writeNoException();
            ParcelCodec.writeParcelable(parcel2, account);
            return true;
        }
    }
}
