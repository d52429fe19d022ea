/*
 * Names an API and pairs it with a ClientBuilder that creates clients and a ClientKey typed to the
 * same client class. O is the options type and must extend the nested read interface. The nested
 * types set out the contract: Client lists connection, scope and endpoint queries; read and its
 * subtypes describe options, including a shared NO_OPTIONS value; and the abstract builder routes
 * its legacy build method into the newer one.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class updateBuilder<O extends updateBuilder.read> {
    public final String name;
    private final ClientBuilder builder;
    private final ClientKey key;

    /**
     * The shared type parameter C ties the builder and the key to one client type at construction.
     */
    public <C extends Client> updateBuilder(String name, ClientBuilder<C, O> builder, ClientKey<C> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public final ClientBuilder getBuilder() {
        return this.builder;
    }

    public static abstract class ClientBuilder<T extends Client, O> extends write<T, O> {
        @Deprecated
        public T buildClientLegacy(Context context, Looper looper, canCreateFromBoolean settings, O options, CreatorProperty.read connectionCallbacks, CreatorProperty.IconCompatParcelizer failureListener) {
            return buildClient(context, looper, settings, options, connectionCallbacks, failureListener);
        }

        /**
         * Throws unless a subclass overrides it. The legacy method lands here too, so a builder
         * that overrides neither method fails on every build.
         */
        public T buildClient(Context context, Looper looper, canCreateFromBoolean settings, O options, withName connectionCallbacks, _findFormat failureListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static final class ClientKey<C extends Client> extends BaseClientKey<C> {
    }

    public static class BaseClientKey<C extends BaseClient> {
    }

    public static abstract class write<T extends BaseClient, O> {
    }

    public interface BaseClient {
    }

    public interface Client extends BaseClient {
        int getMinApkVersion();

        void getServiceFromBroker(canCreateFromInt.BrokerCallbacks callbacks);

        String getEndpointPackageName();

        Set<Scope> getScopesRequired();

        boolean requiresSignIn();

        boolean isConnected();

        boolean isConnecting();

        boolean requiresGooglePlayServices();

        void read(canCreateFromInt.read callback);

        void read(String text);

        void write(canCreateFromString accessor, Set<Scope> scopes);

        void disconnect();

        constructSetterlessProperty[] getFeatures();

        String getEndpointName();
    }

    public interface read {
        /**
         * One shared instance for APIs that take no options.
         */
        NoOptions NO_OPTIONS = new NoOptions((byte) 0);

        final class NoOptions implements read.OptionalOptions {
            NoOptions(byte b) {
            }

            private NoOptions() {
            }
        }

        public interface SignInAccountOptions extends _deserialize {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        public interface AccountOptions extends _deserialize, read.OptionalOptions {
            Account getAccount();
        }

        public interface OptionalOptions extends read {
        }
    }
}
