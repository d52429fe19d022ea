/*
 * Holds the static sign-in API definitions. It pairs a public and an internal ServiceApi, each
 * built from its own client builder and client key, and exposes the profile and email scopes.
 */
package app;

public final class SignInApis {
    public static final ServiceApi.ClientKey CLIENT_KEY = new ServiceApi.ClientKey<>();
    public static final ServiceApi.ClientKey INTERNAL_CLIENT_KEY = new ServiceApi.ClientKey<>();
    public static final ServiceApi.ClientBuilder CLIENT_BUILDER = new SignInClientBuilder();
    static final ServiceApi.ClientBuilder INTERNAL_CLIENT_BUILDER = new InternalSignInClientBuilder();
    public static final com.google.android.gms.common.api.Scope SCOPE_PROFILE = new com.google.android.gms.common.api.Scope("profile");
    public static final com.google.android.gms.common.api.Scope SCOPE_EMAIL = new com.google.android.gms.common.api.Scope("email");
    /**
     * These fields are declared after the builders and keys they use, so static initialization has
     * already set those values when each ServiceApi is constructed.
     */
    public static final ServiceApi API = new ServiceApi<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
    public static final ServiceApi INTERNAL_API = new ServiceApi<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
