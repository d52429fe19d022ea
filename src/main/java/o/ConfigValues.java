/*
 * Read-only contract for configuration values. Host, scheme and user agent are strings, and every
 * other getter returns a long, covering timeouts, retries, sizes, layout dimensions, counts and
 * limits. The interface fixes no units, defaults or ranges, so callers rely on each implementation
 * for them.
 */
package o;

public interface ConfigValues {
    long getAlpha();

    String getHost();

    long getOffset();

    long getDelay();

    long getTotal();

    long getPriority();

    long getMaxSize();

    long getKeepAlive();

    long getInterval();

    long getBufferSize();

    long getMinSize();

    long getConnectTimeout();

    long getHeight();

    long getDensity();

    long getOpacity();

    long getReadTimeout();

    long getRotation();

    long getWeight();

    long getCacheSize();

    long getMargin();

    String getScheme();

    long getPadding();

    long getThreshold();

    long getTimeoutMillis();

    long getWidth();

    long getSpacing();

    long getMaxConnections();

    long getLimit();

    long getMaxRetries();

    String getUserAgent();

    long getSkew();

    long getCount();

    long getRetryDelay();

    long getDepth();

    long getScale();

    long getRetryCount();
}
