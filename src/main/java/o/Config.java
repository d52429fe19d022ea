/*
 * A mutable, public-field settings holder for building a Glide setup: engine, bitmap and array
 * pools, memory and disk caches, executors, request listeners and feature flags. Only the loader
 * factory map, the thread count and the request manager factory have initial values. Every other
 * reference field is null until assigned, and the booleans start false.
 */
package o;

import java.util.List;
import java.util.Map;

public final class Config {

    public final Map<Class<?>, isPrimitive<?, ?>> loaderFactories = new JsonCreator();
    public deserializeKey engine;
    public isBinary bitmapPool;
    public getDependencies arrayPool;
    public _writeCloseableValue memoryCache;
    public _writeCloseableValue diskCache;
    /**
     * The default thread count is 4 unless it is overwritten before use.
     */
    public int threadCount = 4;
    /**
     * The default factory ignores any context and returns a new _new on every read call.
     */
    public com.bumptech.glide.Glide.RemoteActionCompatParcelizer requestManagerFactory = new com.bumptech.glide.Glide.RemoteActionCompatParcelizer() {
        @Override
        public final _new read() {
            return new _new();
        }
    };
    public ObjectMapper connectivityMonitor;
    public isUnwrappingSerializer connectivityManager;
    public writeValueAsString decodeFormat;
    public _writeCloseableValue defaultRequestOptions;
    public Module.MediaBrowserCompatCustomActionResultReceiver diskCacheFactory;
    public buildTypeSerializer.MediaBrowserCompatCustomActionResultReceiver glideExecutor;
    public List<_reportUnkownFormat<Object>> requestListeners;
    public boolean diskCacheEnabled;
    public boolean loggingEnabled;
    public boolean animationEnabled;
}
