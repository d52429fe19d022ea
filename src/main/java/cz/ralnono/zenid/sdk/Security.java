package cz.ralnono.zenid.sdk;

import android.content.Context;

/**
 * Interface responsible for ensuring the authorization process of the library.
 */
public interface Security {

    /**
     * Profile applied by authorize(Context, String). selectProfile can switch to another profile
     * afterwards.
     */
    String DEFAULT_PROFILE_NAME = "";

    /**
     * Authorizes the library based on the provided license. Profile is set to DEFAULT_PROFILE_NAME.
     *
     * @param context A context that is used for getting local storage directory. Application
     * context is recommended.
     * @param license A license that is used for authorization.
     *
     * @return True if authorized successfully, false otherwise.
     */
    boolean authorize(final Context context, final String license);

    /**
     * Sets the language profile for core lib.
     *
     * @param profileName A profile name (Language Code).
     *
     * @return True if succeeded false otherwise.
     */
    boolean selectProfile(String profileName);

    /**
     * Generates a unique token for app-library pair.
     * @return The unique token.
     */
    String getChallengeToken();

    /**
     * Get version of the core library.
     * @return The core lib version.
     */
    String getVersion();

    /**
     * Revokes the authorization. After calling this method, the app token becomes unauthorized again(authorize should be called).
     */
    void unauthorize();

    /**
     * Check if app is authorized
     *
     * @return True is application is authorized, false otherwise
     */
    boolean isAuthorized();

    /**
     * Enable logging to the logcat.
     */
    void logger();
}
