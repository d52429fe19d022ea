/*
 * Serves configuration values through static getters that all read one shared instance created
 * when the class is initialized. The constructor asks ConfigFactory for a ConfigProvider built
 * from a new ConfigDefinition. Each static getter then calls that delegate's get() and casts the
 * result to ConfigValues before calling the matching accessor. The instance methods current() and
 * get() return the same delegate value, so the holder can also be passed wherever a ConfigProvider
 * is expected.
 */
package o;

public final class ConfigHolder implements ConfigProvider {
    /**
     * Built during class initialization, so the ConfigFactory calls run on the first use of any
     * static getter, and every getter shares this one delegate.
     */
    private static final ConfigHolder INSTANCE = new ConfigHolder();
    /**
     * Nothing is cached in the holder: each read calls the delegate again, so whether values can
     * change between calls depends on what its get() returns.
     */
    private final ConfigProvider delegate;

    public ConfigHolder() {
        // The ConfigDefinition goes through ConfigFactory.create, and that result is then wrapped
        // by ConfigFactory.build to give the provider kept for all reads.
        this.delegate = ConfigFactory.build(ConfigFactory.create(new ConfigDefinition()));
    }

    /**
     * Every static getter uses this pattern. If the delegate ever returned something other than
     * ConfigValues, the cast would throw ClassCastException.
     */
    public static long getRetryCount() {
        return ((ConfigValues) INSTANCE.delegate.get()).getRetryCount();
    }

    public static long getRetryDelay() {
        return ((ConfigValues) INSTANCE.delegate.get()).getRetryDelay();
    }

    public static String getHost() {
        // getHost, getUserAgent and getScheme return strings, and every other static getter here
        // returns a long.
        return ((ConfigValues) INSTANCE.delegate.get()).getHost();
    }

    public static long getInterval() {
        return ((ConfigValues) INSTANCE.delegate.get()).getInterval();
    }

    public static long getCacheSize() {
        return ((ConfigValues) INSTANCE.delegate.get()).getCacheSize();
    }

    public static long getDelay() {
        return ((ConfigValues) INSTANCE.delegate.get()).getDelay();
    }

    public static long getReadTimeout() {
        return ((ConfigValues) INSTANCE.delegate.get()).getReadTimeout();
    }

    public static long getCount() {
        return ((ConfigValues) INSTANCE.delegate.get()).getCount();
    }

    public static String getUserAgent() {
        return ((ConfigValues) INSTANCE.delegate.get()).getUserAgent();
    }

    public static long getKeepAlive() {
        return ((ConfigValues) INSTANCE.delegate.get()).getKeepAlive();
    }

    public static long getConnectTimeout() {
        return ((ConfigValues) INSTANCE.delegate.get()).getConnectTimeout();
    }

    public static long getMaxRetries() {
        return ((ConfigValues) INSTANCE.delegate.get()).getMaxRetries();
    }

    public static long getBufferSize() {
        return ((ConfigValues) INSTANCE.delegate.get()).getBufferSize();
    }

    public static long getThreshold() {
        return ((ConfigValues) INSTANCE.delegate.get()).getThreshold();
    }

    public static String getScheme() {
        return ((ConfigValues) INSTANCE.delegate.get()).getScheme();
    }

    public static long getTimeoutMillis() {
        return ((ConfigValues) INSTANCE.delegate.get()).getTimeoutMillis();
    }

    public static long getOffset() {
        return ((ConfigValues) INSTANCE.delegate.get()).getOffset();
    }

    public static long getScale() {
        return ((ConfigValues) INSTANCE.delegate.get()).getScale();
    }

    public static long getLimit() {
        return ((ConfigValues) INSTANCE.delegate.get()).getLimit();
    }

    public static long getMaxConnections() {
        return ((ConfigValues) INSTANCE.delegate.get()).getMaxConnections();
    }

    public static long getMinSize() {
        return ((ConfigValues) INSTANCE.delegate.get()).getMinSize();
    }

    public static long getPriority() {
        return ((ConfigValues) INSTANCE.delegate.get()).getPriority();
    }

    public static long getPadding() {
        return ((ConfigValues) INSTANCE.delegate.get()).getPadding();
    }

    public static long getSpacing() {
        return ((ConfigValues) INSTANCE.delegate.get()).getSpacing();
    }

    public static long getDepth() {
        return ((ConfigValues) INSTANCE.delegate.get()).getDepth();
    }

    public static long getWeight() {
        return ((ConfigValues) INSTANCE.delegate.get()).getWeight();
    }

    public static long getDensity() {
        return ((ConfigValues) INSTANCE.delegate.get()).getDensity();
    }

    public static long getSkew() {
        return ((ConfigValues) INSTANCE.delegate.get()).getSkew();
    }

    public static long getOpacity() {
        return ((ConfigValues) INSTANCE.delegate.get()).getOpacity();
    }

    public static long getMargin() {
        return ((ConfigValues) INSTANCE.delegate.get()).getMargin();
    }

    public static long getWidth() {
        return ((ConfigValues) INSTANCE.delegate.get()).getWidth();
    }

    public static long getHeight() {
        return ((ConfigValues) INSTANCE.delegate.get()).getHeight();
    }

    public static long getAlpha() {
        return ((ConfigValues) INSTANCE.delegate.get()).getAlpha();
    }

    public static long getMaxSize() {
        return ((ConfigValues) INSTANCE.delegate.get()).getMaxSize();
    }

    public static long getRotation() {
        return ((ConfigValues) INSTANCE.delegate.get()).getRotation();
    }

    public static long getTotal() {
        return ((ConfigValues) INSTANCE.delegate.get()).getTotal();
    }

    /**
     * A typed form of get(), so callers in this package get ConfigValues without casting.
     */
    public final ConfigValues current() {
        return (ConfigValues) this.delegate.get();
    }

    @Override
    public final Object get() {
        return current();
    }
}
