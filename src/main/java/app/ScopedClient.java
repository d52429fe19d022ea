/*
 * Base for service clients built from ClientSettings, which supply the account, the scope set and
 * the client name passed on to BaseClient. Constructors resolve the shared ServiceSupervisor and
 * GoogleApiAvailability and wrap each listener in an adapter. The scope set is computed once
 * through the adjustScopes hook and checked so that it can only narrow the requested scopes.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedClient<T extends IInterface> extends BaseClient<T> implements ApiDefinition.Client {
    private final ClientSettings settings;
    private final Set<Scope> scopes;
    private final Account account;

    @Override
    protected Executor getExecutor() {
        return null;
    }

    @Deprecated
    public ScopedClient(Context context, Looper looper, int i, ClientSettings settings, ApiConnection.Callbacks callbacks, ApiConnection.FailureCallback failureCallback) {
        // Forwards by casting the older callback types to the listener types.
        this(context, looper, i, settings, (ConnectionListener) callbacks, (FailureListener) failureCallback);
    }

    public ScopedClient(Context context, Looper looper, int i, ClientSettings settings, ConnectionListener connectionListener, FailureListener failureListener) {
        this(context, looper, ServiceSupervisor.getInstance(context), GoogleApiAvailability.getInstance(), i, settings, ListenerUtils.resolve(connectionListener), ListenerUtils.resolve(failureListener));
    }

    protected ScopedClient(Context context, Looper looper, ServiceSupervisor supervisor, GoogleApiAvailability apiAvailability, int i, ClientSettings settings, ConnectionListener connectionListener, FailureListener failureListener) {
        // A null listener stays null instead of being wrapped in an adapter.
        super(context, looper, supervisor, apiAvailability, i, connectionListener == null ? null : new ConnectionListenerAdapter(connectionListener), failureListener == null ? null : new FailureListenerAdapter(failureListener), settings.getClientName());
        this.settings = settings;
        this.account = settings.getConfiguredAccount();
        this.scopes = verifyScopes(settings.getAllScopes());
    }

    // The adjusted scopes may only narrow the requested ones, never add to them
    private final Set<Scope> verifyScopes(Set<Scope> set) {
        // For example, requested {A, B} adjusted to {A} passes, while {A, C} throws because C was
        // not requested.
        Set<Scope> adjusted = adjustScopes(set);
        for (Scope scope : adjusted) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return adjusted;
    }

    /**
     * The default keeps the requested set unchanged; subclasses may override it to drop scopes.
     */
    protected Set<Scope> adjustScopes(Set<Scope> set) {
        return set;
    }

    @Override
    public Set<Scope> getRequestedScopes() {
        // Without sign-in no scopes are requested, though getClientScopes still returns the full
        // adjusted set.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    protected final Set<Scope> getClientScopes() {
        return this.scopes;
    }

    @Override
    public final Account getClientAccount() {
        return this.account;
    }
}
