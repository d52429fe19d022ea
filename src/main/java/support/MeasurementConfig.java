/*
 * Defines the measurement settings as static flags and exposes them through the ConfigFlags
 * getters. Each flag is created once, with a dotted key and a default value, when the class
 * initializes. The static block builds one factory and uses it for every flag. Each getter reads
 * its flag's value on every call and casts it to Long or String, keeping no copy. Because the
 * flags are static, every instance of this class returns the same values.
 */
package support;

public final class MeasurementConfig implements ConfigFlags {
    /**
     * Each field below is assigned exactly once in the static block. For static finals, Java's
     * definite-assignment rule turns a skipped or repeated assignment into a compile error.
     */
    public static final ConfigFlag adIdCacheTime;
    public static final ConfigFlag maxBundlesPerIteration;
    public static final ConfigFlag configCacheTime;
    public static final ConfigFlag logTag;
    public static final ConfigFlag urlAuthority;
    public static final ConfigFlag urlScheme;
    public static final ConfigFlag debugUploadInterval;
    public static final ConfigFlag maxCurrencyTracked;
    public static final ConfigFlag maxStoredEventsPerApp;
    public static final ConfigFlag maxExperimentIds;
    public static final ConfigFlag filterResultMaxCount;
    public static final ConfigFlag alarmMinimumInterval;
    public static final ConfigFlag minimumUploadDelay;
    public static final ConfigFlag samplePeriodMillis;
    public static final ConfigFlag realtimeUploadInterval;
    public static final ConfigFlag refreshBlacklistedConfigInterval;
    public static final ConfigFlag configCacheTimeService;
    public static final ConfigFlag idleDisconnectMillis;
    public static final ConfigFlag logTagService;
    public static final ConfigFlag staleDataDeletionInterval;
    public static final ConfigFlag attributionCacheTtl;
    public static final ConfigFlag appInstanceIdTtl;
    public static final ConfigFlag backoffPeriod;
    public static final ConfigFlag initialUploadDelayTime;
    public static final ConfigFlag uploadInterval;
    public static final ConfigFlag maxBundleSize;
    public static final ConfigFlag maxBundles;
    public static final ConfigFlag maxConversionsPerDay;
    public static final ConfigFlag maxErrorEventsPerDay;
    public static final ConfigFlag maxEventsPerBundle;
    public static final ConfigFlag maxEventsPerDay;
    public static final ConfigFlag maxPublicEventsPerDay;
    public static final ConfigFlag maxQueueTime;
    public static final ConfigFlag maxRealtimeEventsPerDay;
    public static final ConfigFlag maxBatchSize;
    public static final ConfigFlag retryCount;
    public static final ConfigFlag retryTime;
    public static final ConfigFlag uploadUrl;
    public static final ConfigFlag windowInterval;

    // Flag definitions with their default values
    static {
        // Every flag is created by the object that configured() returns, not by the bare factory.
        // That factory is built from the phenotype URI for the measurement package name.
        FlagFactory factory = new FlagFactory(FlagUris.phenotypeUri("com.google.android.gms.measurement")).configured();

        // Each call pairs a key with the default passed as its second argument. createLongFlag
        // takes a long default and createStringFlag a String default, and the getters cast to
        // match.
        adIdCacheTime = factory.createLongFlag("measurement.ad_id_cache_time", 10000L);
        maxBundlesPerIteration = factory.createLongFlag("measurement.max_bundles_per_iteration", 100L);
        configCacheTime = factory.createLongFlag("measurement.config.cache_time", 86400000L);
        // The string flags are logTag, urlAuthority, urlScheme, logTagService and uploadUrl. Their
        // getters return String, not long.
        logTag = factory.createStringFlag("measurement.log_tag", "FA");
        urlAuthority = factory.createStringFlag("measurement.config.url_authority", "app-measurement.com");
        urlScheme = factory.createStringFlag("measurement.config.url_scheme", "https");

        debugUploadInterval = factory.createLongFlag("measurement.upload.debug_upload_interval", 1000L);
        maxCurrencyTracked = factory.createLongFlag("measurement.lifetimevalue.max_currency_tracked", 4L);
        maxStoredEventsPerApp = factory.createLongFlag("measurement.store.max_stored_events_per_app", 100000L);
        maxExperimentIds = factory.createLongFlag("measurement.experiment.max_ids", 50L);

        // Keys are grouped by dotted prefix (audience, alarm_manager, upload, monitoring), but
        // each flag stays independent of the others.
        filterResultMaxCount = factory.createLongFlag("measurement.audience.filter_result_max_count", 200L);
        alarmMinimumInterval = factory.createLongFlag("measurement.alarm_manager.minimum_interval", 60000L);
        minimumUploadDelay = factory.createLongFlag("measurement.upload.minimum_delay", 500L);
        samplePeriodMillis = factory.createLongFlag("measurement.monitoring.sample_period_millis", 86400000L);

        realtimeUploadInterval = factory.createLongFlag("measurement.upload.realtime_upload_interval", 10000L);
        refreshBlacklistedConfigInterval = factory.createLongFlag("measurement.upload.refresh_blacklisted_config_interval", 604800000L);
        // This key extends measurement.config.cache_time with a .service suffix, yet it is a
        // separate flag with its own default, 3600000 against 86400000. Changing one leaves the
        // other as it was.
        configCacheTimeService = factory.createLongFlag("measurement.config.cache_time.service", 3600000L);
        idleDisconnectMillis = factory.createLongFlag("measurement.service_client.idle_disconnect_millis", 5000L);
        // The same suffix pattern separates logTagService from logTag, which have the defaults
        // "FA-SVC" and "FA".
        logTagService = factory.createStringFlag("measurement.log_tag.service", "FA-SVC");
        staleDataDeletionInterval = factory.createLongFlag("measurement.upload.stale_data_deletion_interval", 86400000L);
        attributionCacheTtl = factory.createLongFlag("measurement.sdk.attribution.cache.ttl", 604800000L);
        appInstanceIdTtl = factory.createLongFlag("measurement.redaction.app_instance_id.ttl", 7200000L);
        backoffPeriod = factory.createLongFlag("measurement.upload.backoff_period", 43200000L);
        initialUploadDelayTime = factory.createLongFlag("measurement.upload.initial_upload_delay_time", 15000L);
        uploadInterval = factory.createLongFlag("measurement.upload.interval", 3600000L);
        // maxBundleSize and maxBatchSize share the default 65536 but are separate keys with
        // separate getters, so they can diverge.
        maxBundleSize = factory.createLongFlag("measurement.upload.max_bundle_size", 65536L);
        maxBundles = factory.createLongFlag("measurement.upload.max_bundles", 100L);
        maxConversionsPerDay = factory.createLongFlag("measurement.upload.max_conversions_per_day", 500L);
        maxErrorEventsPerDay = factory.createLongFlag("measurement.upload.max_error_events_per_day", 1000L);
        maxEventsPerBundle = factory.createLongFlag("measurement.upload.max_events_per_bundle", 1000L);
        maxEventsPerDay = factory.createLongFlag("measurement.upload.max_events_per_day", 100000L);
        maxPublicEventsPerDay = factory.createLongFlag("measurement.upload.max_public_events_per_day", 50000L);
        maxQueueTime = factory.createLongFlag("measurement.upload.max_queue_time", 2419200000L);
        // At 10, this default is the smallest per-day limit here. maxPublicEventsPerDay is 50000
        // and maxEventsPerDay is 100000.
        maxRealtimeEventsPerDay = factory.createLongFlag("measurement.upload.max_realtime_events_per_day", 10L);
        maxBatchSize = factory.createLongFlag("measurement.upload.max_batch_size", 65536L);
        retryCount = factory.createLongFlag("measurement.upload.retry_count", 6L);
        retryTime = factory.createLongFlag("measurement.upload.retry_time", 1800000L);
        // The whole upload URL is one string here, while urlScheme and urlAuthority above hold a
        // scheme and authority as separate flags. Nothing in this class ties the three values
        // together.
        uploadUrl = factory.createStringFlag("measurement.upload.url", "https://app-measurement.com/a");
        windowInterval = factory.createLongFlag("measurement.upload.window_interval", 3600000L);
    }

    /**
     * The cast unboxes the value from get(). A null value would throw NullPointerException, and a
     * value that is not a Long would throw ClassCastException, at this line.
     */
    @Override
    public final long getMaxRealtimeEventsPerDay() {
        return (Long) maxRealtimeEventsPerDay.get();
    }

    @Override
    public final long getMaxQueueTime() {
        return (Long) maxQueueTime.get();
    }

    /**
     * The String getters cast without unboxing, so a null flag value is returned as null rather
     * than throwing.
     */
    @Override
    public final String getUrlAuthority() {
        return (String) urlAuthority.get();
    }

    @Override
    public final String getUrlScheme() {
        return (String) urlScheme.get();
    }

    @Override
    public final String getUploadUrl() {
        return (String) uploadUrl.get();
    }

    /**
     * The flag is read on each call, so a caller that stores the result keeps that snapshot. A
     * caller that calls again gets whatever the flag holds at that moment.
     */
    @Override
    public final long getMaxBundlesPerIteration() {
        return (Long) maxBundlesPerIteration.get();
    }

    @Override
    public final long getRetryTime() {
        return (Long) retryTime.get();
    }

    @Override
    public final long getWindowInterval() {
        return (Long) windowInterval.get();
    }

    @Override
    public final long getMaxCurrencyTracked() {
        return (Long) maxCurrencyTracked.get();
    }

    @Override
    public final long getDebugUploadInterval() {
        return (Long) debugUploadInterval.get();
    }

    /**
     * This returns the flag without the .service suffix. configCacheTimeService, logTag and
     * logTagService have no getter in this class, so code that needs them must read the public
     * static fields.
     */
    @Override
    public final long getConfigCacheTime() {
        return (Long) configCacheTime.get();
    }

    @Override
    public final long getMinimumUploadDelay() {
        return (Long) minimumUploadDelay.get();
    }

    /**
     * Like every long getter here, this one returns the raw flag value with no range check. A zero
     * or negative value passes straight through to the caller.
     */
    @Override
    public final long getAlarmMinimumInterval() {
        return (Long) alarmMinimumInterval.get();
    }

    @Override
    public final long getMaxStoredEventsPerApp() {
        return (Long) maxStoredEventsPerApp.get();
    }

    @Override
    public final long getAdIdCacheTime() {
        return (Long) adIdCacheTime.get();
    }

    @Override
    public final long getMaxBatchSize() {
        return (Long) maxBatchSize.get();
    }

    @Override
    public final long getMaxExperimentIds() {
        return (Long) maxExperimentIds.get();
    }

    /**
     * The default of refreshBlacklistedConfigInterval, 604800000, is the same as the default of
     * attributionCacheTtl. They are still two distinct keys.
     */
    @Override
    public final long getRefreshBlacklistedConfigInterval() {
        return (Long) refreshBlacklistedConfigInterval.get();
    }

    @Override
    public final long getRealtimeUploadInterval() {
        return (Long) realtimeUploadInterval.get();
    }

    @Override
    public final long getStaleDataDeletionInterval() {
        return (Long) staleDataDeletionInterval.get();
    }

    @Override
    public final long getSamplePeriodMillis() {
        return (Long) samplePeriodMillis.get();
    }

    @Override
    public final long getIdleDisconnectMillis() {
        return (Long) idleDisconnectMillis.get();
    }

    /**
     * uploadInterval and windowInterval both default to 3600000 and are read independently.
     */
    @Override
    public final long getUploadInterval() {
        return (Long) uploadInterval.get();
    }

    @Override
    public final long getInitialUploadDelayTime() {
        return (Long) initialUploadDelayTime.get();
    }

    @Override
    public final long getAttributionCacheTtl() {
        return (Long) attributionCacheTtl.get();
    }

    @Override
    public final long getAppInstanceIdTtl() {
        return (Long) appInstanceIdTtl.get();
    }

    /**
     * The default of backoffPeriod, 43200000, sits between the 3600000 of uploadInterval and the
     * 86400000 of staleDataDeletionInterval.
     */
    @Override
    public final long getBackoffPeriod() {
        return (Long) backoffPeriod.get();
    }

    @Override
    public final long getMaxBundleSize() {
        return (Long) maxBundleSize.get();
    }

    @Override
    public final long getMaxConversionsPerDay() {
        return (Long) maxConversionsPerDay.get();
    }

    @Override
    public final long getMaxEventsPerBundle() {
        return (Long) maxEventsPerBundle.get();
    }

    @Override
    public final long getMaxErrorEventsPerDay() {
        return (Long) maxErrorEventsPerDay.get();
    }

    /**
     * maxBundles and maxBundlesPerIteration both default to 100 but are separate keys.
     */
    @Override
    public final long getMaxBundles() {
        return (Long) maxBundles.get();
    }

    @Override
    public final long getMaxEventsPerDay() {
        return (Long) maxEventsPerDay.get();
    }

    @Override
    public final long getFilterResultMaxCount() {
        return (Long) filterResultMaxCount.get();
    }

    /**
     * retryCount defaults to 6 and retryTime to 1800000. Each getter reads its own flag, and
     * neither value constrains the other here.
     */
    @Override
    public final long getRetryCount() {
        return (Long) retryCount.get();
    }

    /**
     * The getters come in no fixed order and none depends on another, so they may be called in any
     * order. The cast rules described for the first long getter apply to this last one too.
     */
    @Override
    public final long getMaxPublicEventsPerDay() {
        return (Long) maxPublicEventsPerDay.get();
    }
}
