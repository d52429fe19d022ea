/*
 * Holds the account, package name, client class name, sign-in options and scopes for a client,
 * plus the union of those scopes with any required by optional APIs. Builder gathers the values
 * and build passes them to the constructor. A null scope set becomes empty and a null resolver
 * becomes SignInOptions.DEFAULT. Every field except clientSessionId is fixed at construction.
 */
package o;

import android.accounts.Account;
import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {

    public final String packageName;
    @Nullable
    public final Account account;
    public final SignInOptions resolver;
    private final Set<com.google.android.gms.common.api.Scope> scopes;
    private final String realClientClassName;
    private final int clientVersion;
    @Nullable
    private final View view;
    private final Set allRequiredScopes;
    private final Map services;
    /**
     * Public and mutable; stays null until setSessionId is called.
     */
    public Integer clientSessionId;

    public ClientSettings(@Nullable Account account, Set scopes, String packageName, String realClientClassName, @Nullable SignInOptions resolver) {
        this.account = account;
        // unmodifiableSet is a read-only view, so later changes to the caller's set show through
        // getScopes.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        this.services = Collections.emptyMap();
        this.view = null;
        this.clientVersion = 0;
        this.packageName = packageName;
        this.realClientClassName = realClientClassName;
        this.resolver = resolver == null ? SignInOptions.DEFAULT : resolver;
        // services is always empty here, so the loop adds nothing. allRequiredScopes is a copy of
        // the scopes taken now, and unlike scopes it does not follow later changes to the caller's
        // set.
        HashSet hashSet = new HashSet(this.scopes);
        Iterator iterator = this.services.values().iterator();
        while (iterator.hasNext()) {
            hashSet.addAll(((OptionalApiSettings) iterator.next()).requiredScopes);
        }
        this.allRequiredScopes = Collections.unmodifiableSet(hashSet);
    }

    public final void setSessionId(Integer i) {
        this.clientSessionId = i;
    }

    public final String getRealClientClassName() {
        return this.realClientClassName;
    }

    public final SignInOptions getResolver() {
        return this.resolver;
    }

    public final Set<com.google.android.gms.common.api.Scope> getScopes() {
        return this.scopes;
    }

    public final Set<com.google.android.gms.common.api.Scope> getAllRequiredScopes() {
        return this.allRequiredScopes;
    }

    public final Account getAccount() {
        return this.account;
    }

    public static final class Builder {
        @Nullable
        private Account account;
        private ArraySet scopes;
        private String packageName;
        private String realClientClassName;
        /**
         * Fixed to the default; the builder offers no way to change it.
         */
        private final SignInOptions resolver = SignInOptions.DEFAULT;

        public Builder() {
        }

        public final Builder addScopes(Collection collection) {
            // Created only on first use; if addScopes is never called, build passes null and the
            // constructor substitutes an empty set.
            if (this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final Builder setRealClientClassName(String str) {
            this.realClientClassName = str;
            return this;
        }

        public final Builder setAccount(@Nullable Account account2) {
            this.account = account2;
            return this;
        }

        public final Builder setPackageName(String str) {
            this.packageName = str;
            return this;
        }

        public final ClientSettings build() {
            return new ClientSettings(this.account, this.scopes, this.packageName, this.realClientClassName, this.resolver);
        }
    }
}
