/*
 * Carries the details of a client's request to a service, such as version, service id, package,
 * account, scopes, extras and feature lists, and writes them to a Parcel through
 * ClientInfoCreator. The constructor swaps null scopes, features and extras for empty values and
 * uses the version to pick how the account is obtained.
 */
package app;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ClientInfo extends AbstractSafeParcelable {
    /**
     * Android uses this creator to rebuild instances read from a Parcel.
     */
    public static final Parcelable.Creator<ClientInfo> CREATOR = new ClientInfoCreator();
    /**
     * Shared empty arrays stand in for null scopes and features, so no new array is made per
     * instance.
     */
    static final Scope[] EMPTY_SCOPES = new Scope[0];
    static final Feature[] EMPTY_FEATURES = new Feature[0];
    Bundle extras;
    final int sessionId;
    final int type;
    final int version;
    String packageName;
    Account account;
    IBinder accountBinder;
    Scope[] scopes;
    Feature[] features;
    private final String attributionTag;
    final int serviceId;
    final boolean fromServer;
    boolean isDeferred;
    Feature[] availableFeatures;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ClientInfoCreator.writeClientInfo(this, parcel, i);
    }

    public final String getAttributionTag() {
        return this.attributionTag;
    }

    ClientInfo(int version, int serviceId, int type, String packageName, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] availableFeatures, boolean fromServer, int sessionId, boolean isDeferred, String attributionTag) {
        scopes = scopes == null ? EMPTY_SCOPES : scopes;
        extras = extras == null ? new Bundle() : extras;
        features = features == null ? EMPTY_FEATURES : features;
        availableFeatures = availableFeatures == null ? EMPTY_FEATURES : availableFeatures;
        this.version = version;
        this.serviceId = serviceId;
        this.type = type;
        // Keeps the shared constant instance for the GMS package name
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Before version 2 the account is only reachable through the binder
        if (version < 2) {
            // The binder is wrapped as an AccountAccessor and handed to AccountResolver; the
            // account argument is ignored and accountBinder stays null in this branch.
            this.account = accountBinder != null ? AccountResolver.resolveAccount(AccountAccessor.Stub.asInterface(accountBinder)) : null;
        } else {
            // From version 2 on, both the binder and the account are stored as given.
            this.accountBinder = accountBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.availableFeatures = availableFeatures;
        this.fromServer = fromServer;
        this.sessionId = sessionId;
        this.isDeferred = isDeferred;
        this.attributionTag = attributionTag;
    }
}
