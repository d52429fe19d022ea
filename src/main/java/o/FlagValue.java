/*
 * Resolves a named configuration value once per cache generation and then serves it from a
 * per-instance cache. init must run first: it installs a shared environment holding the
 * application context and an overrides supplier, and clears the store caches. getValue first tries
 * the content-provider or shared-preferences store named by the definition, then a fallback store,
 * then the default. A present override finally replaces that result, and subclasses turn raw
 * values into typed ones through convert. Incrementing the static generation counter, which the
 * stores' change callbacks also do, makes every instance resolve again on its next read.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

public abstract class FlagValue {
    public static final int VERSION = 0;

    @Nullable
    private static volatile FlagEnvironment config;
    private static final Object lock = new Object();
    private static final AtomicReference configRef = new AtomicReference();

    private static final FlagFactory defaultFactory = new FlagFactory(FlagFactoryMode.STANDARD, null);
    /**
     * Global cache epoch; an instance's value is fresh only while its cachedGeneration equals
     * this. It starts at 0 while each instance starts at -1, so the first getValue always
     * resolves.
     */
    private static final AtomicInteger generation = new AtomicInteger();

    /**
     * Written before cachedGeneration, so a thread that sees the new generation without taking the
     * lock also sees the matching value.
     */
    private volatile Object cachedValue;
    private volatile int cachedGeneration = -1;

    final FlagSource definition;
    final String flagName;
    private final Object defaultValue;
    private final boolean nameOptional;

    FlagValue(final FlagSource definition, final String flagName, final Object defaultValue, final boolean nameOptional, final FlagValueType valueType) {
        // A definition needs a provider URI or a preferences file name; with neither, construction
        // fails with IllegalArgumentException.
        if (definition.uri == null && definition.sharedPrefsName == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        } else {
            this.definition = definition;
            this.flagName = flagName;
            this.defaultValue = defaultValue;
            this.nameOptional = true;
        }
    }

    /**
     * Needs no lock: incrementing leaves every instance's cachedGeneration lower, so each one
     * resolves again on its next read; values already returned are not affected.
     */
    public static void invalidateCache() {
        generation.incrementAndGet();
    }

    public static void init(Context context) {
        // Once an environment exists, later calls return here without comparing contexts.
        if (config == null) {
            Object configParam = lock;
            synchronized(configParam) {
                if (config == null) {
                    synchronized(configParam) {
                        FlagEnvironment currentConfig = config;
                        // The application context is used when available, so the environment holds
                        // a long-lived context and the comparison below stays stable.
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }

                        if (currentConfig == null || currentConfig.getContext() != context) {
                            // Store singletons bound to an earlier context are dropped before the
                            // new environment is built.
                            ProviderFlagStore.clearCache();
                            PrefsFlagStore.clearCache();
                            FallbackFlagStore.clearCache();
                            OverridesSupplier applicationContext1 = OverridesLoader.load(new OverridesSource(context));
                            config = new DefaultFlagEnvironment(context, applicationContext1);
                            invalidateCache();
                        }
                    }
                }
            }
        }
    }

    public final Object getValue() {
        if (!this.nameOptional && this.flagName == null) {
            throw new NullPointerException("flagName must not be null");
        } else {
            // The generation is read before resolving and stored with the result, so an
            // invalidation during resolution leaves the cache stale and the next call resolves
            // again.
            int gen = generation.get();
            if (this.cachedGeneration < gen) {
                // Checked again under this instance's lock, so concurrent readers resolve only
                // once per generation.
                synchronized(this) {
                    if (this.cachedGeneration < gen) {
                        FlagEnvironment config = FlagValue.config;
                        if (config == null) {
                            throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                        } else {
                            FlagSource definition = this.definition;
                            boolean isDirectBoot = definition.directBoot;

                            FlagStore basePropertyInjector;
                            // A URI takes precedence over a preferences name; an inaccessible
                            // provider leaves no primary store, and the lookup goes straight to
                            // the fallback.
                            if (definition.uri != null) {
                                if (ProviderAccess.isAccessible(config.getContext(), this.definition.uri)) {
                                    boolean hasFlag = this.definition.providerFlag;
                                    basePropertyInjector = ProviderFlagStore.getInstance(config.getContext().getContentResolver(),
                                            this.definition.uri,
                                            () -> invalidateCache());
                                } else {
                                    basePropertyInjector = null;
                                }
                            } else {
                                Context context = config.getContext();
                                String prefsName = this.definition.sharedPrefsName;
                                // The lambda lets the store signal a change by invalidating every
                                // cached flag.
                                basePropertyInjector = PrefsFlagStore.getInstance(context, prefsName, () -> invalidateCache());
                            }

                            Object str = null;
                            Object rawValue;
                            if (basePropertyInjector != null
                                    && (rawValue = basePropertyInjector.getFlag(getFlagName())) != null) {
                                str = this.convert(rawValue);
                            }

                            if (str == null) {
                                // The fallback key is fallbackPrefix plus flagName, e.g. "app_"
                                // and "dark" give "app_dark"; flagPrefix is not used here.
                                if (!this.definition.skipFallback) {
                                    FlagGroup groupName = this.definition.fallbackGroup;
                                    FallbackFlagStore fallbackStore = FallbackFlagStore.getInstance(config.getContext());
                                    String abstractString;
                                    if (this.definition.skipFallback) {
                                        abstractString = null;
                                    } else {
                                        String prefix = this.definition.fallbackPrefix;
                                        abstractString = prefix == null ? this.flagName : prefix + this.flagName;
                                    }

                                    String valNGV = fallbackStore.getFlag(abstractString);
                                    if (valNGV != null) {
                                        str = this.convert(valNGV);
                                    }
                                }

                                if (str == null) {
                                    str = this.defaultValue;
                                }
                            }

                            // Overrides, when present, replace the value looked up above.
                            OptionalValue isDirectBootContext = (OptionalValue)config.getOverridesSupplier().get();
                            if (isDirectBootContext.isPresent()) {
                                FlagOverrides videoPlayerDirectBootOptimization = (FlagOverrides)isDirectBootContext.get();
                                Uri uri = this.definition.uri;
                                String prefsName = this.definition.sharedPrefsName;
                                String str3 = videoPlayerDirectBootOptimization.lookupFlag(uri, prefsName, this.definition.flagPrefix, this.flagName);

                                // With overrides present but no entry for this flag, the default
                                // replaces any value found in the stores.
                                if (str3 == null) {
                                    str = this.defaultValue;
                                } else {
                                    str = this.convert(str3);
                                }
                            }

                            this.cachedValue = str;
                            this.cachedGeneration = gen;
                        }
                    }
                }
            }

            return this.cachedValue;
        }
    }

    /**
     * Key for the primary store: flagPrefix "ui." with name "theme" gives "ui.theme"; a null
     * prefix leaves the name alone.
     */
    public final String getFlagName() {
        String abstractString = definition.flagPrefix;
        return abstractString == null ? flagName : abstractString + flagName;
    }

    /**
     * Returns the typed value for a raw value; in the store lookups, a null result makes
     * resolution fall through to the next source.
     */
    abstract Object convert(Object value);
}
