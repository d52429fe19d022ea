/*
 * Stand-in for ZenID's native core (libzenid, reached through SecurityNative), which is not in this build: the
 * Security that ZenIdInitializer hands to the SDK. Like a licence server's stand-in it refuses every licence, so the
 * library is never authorized.
 */
package cz.ralnono.zenid.sdk.internal;

import android.content.Context;

import cz.ralnono.zenid.sdk.Security;

import java.security.SecureRandom;
import java.util.Locale;

public final class SecurityStandIn implements Security {
    private String challengeToken;

    /** Refuses the licence; the profile is still selected, as the native core does. */
    @Override
    public boolean authorize(Context context, String license) {
        selectProfile(DEFAULT_PROFILE_NAME);
        return false;
    }

    /** No profile can be selected while the library is not authorized. */
    @Override
    public boolean selectProfile(String profileName) {
        return isAuthorized();
    }

    /** A random token, made once for this app and library. */
    @Override
    public synchronized String getChallengeToken() {
        if (challengeToken == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder token = new StringBuilder();
            for (byte b : bytes) {
                token.append(String.format(Locale.ROOT, "%02x", b));
            }
            challengeToken = token.toString();
        }
        return challengeToken;
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public void unauthorize() {
    }

    @Override
    public boolean isAuthorized() {
        return false;
    }

    @Override
    public void logger() {
    }
}
