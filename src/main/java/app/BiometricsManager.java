/*
 * Declares the contract for biometric key handling: getting a Cipher for a key alias, deleting
 * keys, enabling or removing biometrics, and loading a token asynchronously as a Deferred Outcome
 * inside a caller-supplied CoroutineScope. The four type parameters let each implementation pick
 * its own token wrapper and argument classes. The interface also holds a field whose initializer
 * calls checkLoaded when the interface is initialized, so a failed reflective lookup surfaces
 * there as an unchecked throwable.
 */
package app;

import o.ClassResolver;
import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import javax.crypto.Cipher;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import o.Outcome;

public interface BiometricsManager<TOKEN_WRAPPER extends TokenWrapper<?>, REMOVE_BIOMETRICS_ARGS extends RemoveBiometricsArgs, ENABLE_BIOMETRICS_ARGS extends EnableBiometricsArgs, LOAD_TOKEN_ARGS extends LoadTokenArgs> {
    Cipher getCipher(Context context, String keyAlias, boolean encrypt, boolean recreate);

    void deleteKey(Context context, String keyAlias);

    void removeBiometrics(REMOVE_BIOMETRICS_ARGS args);

    void saveSettings(Context context, boolean enabled, boolean persist);

    boolean getCipherState(Cipher cipher, boolean encrypt);

    FidInfo getFid(Context context);

    /**
     * The caller supplies the scope the work runs in, and failure is reported as an Outcome inside
     * the Deferred rather than by throwing from this call.
     */
    Deferred<Outcome<TOKEN_WRAPPER>> loadToken(LOAD_TOKEN_ARGS args, CoroutineScope scope);

    Deferred<Outcome<Unit>> enableBiometrics(ENABLE_BIOMETRICS_ARGS args, CoroutineScope scope);

    InstallId getInstallId();

    int checkStatus(Context context, String keyAlias, boolean strict);

    boolean isAvailable(Context context, boolean strict);

    // Forces the hidden class to load; the lookup result itself is discarded.
    static boolean checkLoaded() {
        // Any failure in the reflective lookup, such as a missing class or field, goes through
        // rethrow so it escapes without a throws clause.
        try {
            ((Class) ClassResolver.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 4108,
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34))
                    .getDeclaredField("RemoteActionCompatParcelizer").get(null);
            // Reaching this line means both the class and its static field resolved.
            return true;
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Interface fields are implicitly static final, so this runs checkLoaded once at interface
     * initialization; if it completes, the value is true.
     */
    boolean begun = checkLoaded();

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(e) where a statement
        // must end abruptly.
        throw (T) thrown;
    }
}
