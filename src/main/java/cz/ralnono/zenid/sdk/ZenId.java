package cz.ralnono.zenid.sdk;

import android.content.Context;

import cz.ralnono.zenid.sdk.internal.SecurityNative;
import cz.ralnono.zenid.sdk.internal.VerifierInitStateDelegator;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The main class of library ensuring the initialization of library and access to {@link Security}
 * interface.
 */
public final class ZenId {

    /**
     * volatile together with the synchronized accessors means every thread sees the latest set or
     * reset.
     */
    private static volatile ZenId instance;

    private final Context applicationContext;
    private final Security security;
    private final Set<Verifier> verifiers = new HashSet<>();

    /**
     * verifiers is a set, so modules that return the same verifier instance give one entry.
     * initialize counts that single entry.
     */
    private ZenId(Context applicationContext, Security security, Set<Module> modules) {
        this.applicationContext = applicationContext;
        this.security = security;

        for (Module module : modules) {
            verifiers.add(module.getVerifier());
        }
    }

    /**
     * Returns the singleton instance of {@link ZenId} class.
     * Throws {@link IllegalStateException} if {@link ZenId} singleton instance is not set or it was reset.
     *
     * @return The singleton instance of {@link ZenId}
     */
    public static ZenId get() {
        // The instance is never created lazily. setSingletonInstance must run before get, and
        // again after each reset.
        synchronized (ZenId.class) {
            if (instance == null) {
                throw new IllegalStateException("Singleton instance does not yet exist.");
            }
            return instance;
        }
    }

    /**
     * Sets singleton instance {@link ZenId} to reference to given instance.
     * Throws {@link IllegalStateException} if there are already existing instance.
     *
     * @param instance Singleton instance to set
     */
    public static void setSingletonInstance(ZenId instance) {
        synchronized (ZenId.class) {
            // A second instance cannot replace the first. Call resetSingletonInstance before
            // setting a new one.
            if (ZenId.instance != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            ZenId.instance = instance;
        }
    }

    /**
     * Reset singleton instance to {@code null}
     */
    public static void resetSingletonInstance() {
        synchronized (ZenId.class) {
            instance = null;
        }
    }

    /**
     * Check if singleton instance exists.
     *
     * @return True if singleton instance exists, false otherwise.
     */
    public static boolean isSingletonInstanceExists() {
        synchronized (ZenId.class) {
            return instance != null;
        }
    }

    /**
     * This interface represents callback notified when this {@link ZenId} is initialized.
     */
    public interface InitCallback {

        /**
         * Called when this {@link ZenId} was initialized.
         */
        void onInitialized();
    }

    /**
     * Initializes this {@link ZenId}. This method does the same like {@link #initialize(InitCallback)}
     * with {@code null} {@link InitCallback}.
     */
    public final void initialize() {
        initialize(null);
    }

    /**
     * Initializes all enabled verifiers.
     *
     * <p>
     * This is non-blocking method. The {@link InitCallback} will be notified as soon as all enabled verifiers are initialized.
     *
     * @param initCallback A callback notified when initialization of all enabled verifiers are finished.
     */
    public final void initialize(final InitCallback initCallback) {
        // The delegator is sized to the number of distinct verifiers, so it can tell when all of
        // them have reported. initCallback may be null.
        VerifierInitStateDelegator initStateDelegator = new VerifierInitStateDelegator(verifiers.size(), initCallback);

        for (Verifier verifier : verifiers) {
            verifier.startInitialization(initStateDelegator);
        }
    }

    public final Context getApplicationContext() {
        return applicationContext;
    }

    public final Security getSecurity() {
        return security;
    }

    /**
     * Returns enabled {@link Verifier} of the given type. Throws {@link IllegalStateException}
     * if there is no such verifier.
     */
    public final Verifier getVerifier(final Class<? extends Verifier> verifierClass) {
        // If several verifiers are instances of the class, the one returned depends on HashSet
        // iteration order.
        for (Verifier verifier : verifiers) {
            if (verifierClass.isInstance(verifier)) {
                return verifier;
            }
        }
        throw new IllegalStateException("Verifier of type " + verifierClass + " was not found!");
    }

    public final String getCoreLibVersion() {
        return security.getVersion();
    }

    public final String getAndroidLibVersion() {
        return "1.22.0-dev.19+7f8ccd6";
    }

    /**
     * This builder is used to build {@link ZenId}.
     */
    public static final class Builder {

        private Context applicationContext;
        private Security security;
        private Set<Module> modules = new HashSet<>();

        public final Builder applicationContext(final Context applicationContext) {
            // Only the application context is kept, so the singleton does not hold on to an
            // Activity. A null argument throws here.
            this.applicationContext = applicationContext.getApplicationContext();
            return this;
        }

        public final Builder security(final Security security) {
            this.security = security;
            return this;
        }

        public final Builder modules(final Module... modules) {
            // Modules accumulate across calls, and duplicates collapse in the set.
            this.modules.addAll(Arrays.asList(modules));
            return this;
        }

        public final ZenId build() {
            // applicationContext is the only required setting. Security falls back to
            // SecurityNative below.
            if (applicationContext == null) {
                throw new IllegalStateException("applicationContext == null");
            }
            if (security == null) {
                security = new SecurityNative();
            }
            return new ZenId(applicationContext, security, modules);
        }
    }
}
