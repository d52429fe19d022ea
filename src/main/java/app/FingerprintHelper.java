/*
 * Wraps the platform FingerprintManager so callers can check fingerprint support and start an
 * authentication using the wrapper types declared here. Each public check or call first fetches
 * the manager through FingerprintCalls, which returns null when the device lacks the fingerprint
 * feature. In that case the check returns false or the call does nothing. authenticate turns the
 * caller's CryptoHolder into a platform CryptoObject and the caller's Callback into a platform
 * AuthenticationCallback. On success the platform CryptoObject is turned back into a CryptoHolder
 * inside a Result.
 */
package app;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public class FingerprintHelper {
    private final Context context;

    public static FingerprintHelper create(Context context) {
        return new FingerprintHelper(context);
    }

    private FingerprintHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns false rather than throwing when the feature is absent, so a false result does not
     * tell missing hardware apart from no enrolled prints.
     */
    public boolean hasEnrolledFingerprints() {
        FingerprintManager manager = getManager(this.context);
        return manager != null && FingerprintCalls.hasEnrolledFingerprints(manager);
    }

    public boolean isHardwareDetected() {
        FingerprintManager manager = getManager(this.context);
        return manager != null && FingerprintCalls.isHardwareDetected(manager);
    }

    /**
     * Without the fingerprint feature this returns at once and never calls any callback method. A
     * null cancelSignal passes a null CancellationSignal, and a null cryptoHolder passes a null
     * CryptoObject.
     */
    public void authenticate(CryptoHolder cryptoHolder, int flags, CancelSignal cancelSignal, Callback callback, Handler handler) {
        FingerprintManager manager = getManager(this.context);
        if (manager != null) {
            CancellationSignal cancellationSignal = null;
            if (cancelSignal != null) {
                // The cast requires getSignalObject to return an android.os.CancellationSignal;
                // any other object throws ClassCastException here.
                cancellationSignal = (CancellationSignal) cancelSignal.getSignalObject();
            }
            FingerprintCalls.doAuthenticate(manager, toCryptoObject(cryptoHolder), cancellationSignal, flags, toAuthCallback(callback), handler);
        }
    }

    private static FingerprintManager getManager(Context context) {
        return FingerprintCalls.getManager(context);
    }

    private static FingerprintManager.CryptoObject toCryptoObject(CryptoHolder cryptoHolder) {
        return FingerprintCalls.toNativeCrypto(cryptoHolder);
    }

    static CryptoHolder toCryptoHolder(FingerprintManager.CryptoObject cryptoObject) {
        return FingerprintCalls.toCryptoHolder(cryptoObject);
    }

    /**
     * Each platform event is forwarded to the hook of the same meaning on callback, so callback
     * must not be null once authentication reports anything.
     */
    private static FingerprintManager.AuthenticationCallback toAuthCallback(final Callback callback) {
        return new FingerprintManager.AuthenticationCallback() {
            @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
            public void onAuthenticationError(int code, CharSequence message) {
                callback.onError(code, message);
            }

            @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
            public void onAuthenticationHelp(int code, CharSequence message) {
                callback.onHelp(code, message);
            }

            @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
                // Result holds null when the authentication result carries no crypto object.
                callback.onSucceeded(new Result(FingerprintHelper.toCryptoHolder(FingerprintCalls.getCryptoObject(authenticationResult))));
            }

            @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
            public void onAuthenticationFailed() {
                callback.onFailed();
            }
        };
    }

    /**
     * Takes Object parameters and casts them to the platform types at each call, so a wrong type
     * fails with ClassCastException at the point of use.
     */
    static class FingerprintCalls {
        static boolean hasEnrolledFingerprints(Object manager) {
            return ((FingerprintManager) manager).hasEnrolledFingerprints();
        }

        static boolean isHardwareDetected(Object manager) {
            return ((FingerprintManager) manager).isHardwareDetected();
        }

        static void doAuthenticate(Object manager, Object cryptoObject, CancellationSignal cancellationSignal, int flags, Object callback, Handler handler) {
            ((FingerprintManager) manager).authenticate((FingerprintManager.CryptoObject) cryptoObject, cancellationSignal, flags, (FingerprintManager.AuthenticationCallback) callback, handler);
        }

        static FingerprintManager.CryptoObject getCryptoObject(Object result) {
            return ((FingerprintManager.AuthenticationResult) result).getCryptoObject();
        }

        public static FingerprintManager getManager(Context context) {
            // The feature flag is checked before the service is requested, so a device without a
            // fingerprint sensor yields null instead of a manager.
            if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
                return context.getSystemService(FingerprintManager.class);
            }
            return null;
        }

        /**
         * Picks the first non-null primitive in the order cipher, signature, mac. A null holder,
         * or one built from a null argument so that all three are null, yields null.
         */
        public static FingerprintManager.CryptoObject toNativeCrypto(CryptoHolder cryptoHolder) {
            if (cryptoHolder == null) {
                return null;
            }
            if (cryptoHolder.getCipher() != null) {
                return new FingerprintManager.CryptoObject(cryptoHolder.getCipher());
            }
            if (cryptoHolder.getSignature() != null) {
                return new FingerprintManager.CryptoObject(cryptoHolder.getSignature());
            }
            if (cryptoHolder.getMac() != null) {
                return new FingerprintManager.CryptoObject(cryptoHolder.getMac());
            }
            return null;
        }

        /**
         * Mirrors toNativeCrypto with the same cipher, signature, mac order. A null input, or a
         * CryptoObject holding none of the three, yields null.
         */
        public static CryptoHolder toCryptoHolder(Object obj) {
            FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) obj;
            if (cryptoObject == null) {
                return null;
            }
            if (cryptoObject.getCipher() != null) {
                return new CryptoHolder(cryptoObject.getCipher());
            }
            if (cryptoObject.getSignature() != null) {
                return new CryptoHolder(cryptoObject.getSignature());
            }
            if (cryptoObject.getMac() != null) {
                return new CryptoHolder(cryptoObject.getMac());
            }
            return null;
        }
    }

    /**
     * Each constructor sets its own field and nulls the other two, so at most one getter returns
     * non-null.
     */
    public static class CryptoHolder {
        private final Cipher cipher;
        private final Mac mac;
        private final Signature signature;

        public CryptoHolder(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoHolder(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public CryptoHolder(Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }

        public Signature getSignature() {
            return this.signature;
        }

        public Cipher getCipher() {
            return this.cipher;
        }

        public Mac getMac() {
            return this.mac;
        }
    }

    /**
     * Every hook has an empty default, so a subclass overrides only the events it handles.
     */
    public static abstract class Callback {
        public void onHelp(int code, CharSequence message) {
        }

        public void onError(int code, CharSequence message) {
        }

        public void onFailed() {
        }

        public void onSucceeded(Result result) {
        }
    }

    /**
     * Carries the CryptoHolder recovered from a successful authentication, which may be null.
     */
    public static final class Result {
        private final CryptoHolder cryptoHolder;

        public Result(CryptoHolder cryptoHolder) {
            this.cryptoHolder = cryptoHolder;
        }

        public final CryptoHolder getCryptoHolder() {
            return this.cryptoHolder;
        }
    }
}
