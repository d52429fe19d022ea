/*
 * Mutable, reusable state for one request: callers fill the package-private fields, then ask for
 * load paths, decoders, transformers and registry checks derived from them. Load paths and
 * decoders are computed on first request and cached until clear(), and getDecoders builds on
 * getLoadPaths, so registry, model, width, height and callbacks must be set before either is
 * called.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class TranscodeContext<Transcode> {
    boolean allowTranscode;
    getEmptyAccessPattern callbacks;
    Class<?> dataClass;
    private final List<_verifySchemaType.IconCompatParcelizer<?>> loadPaths = new ArrayList();
    isCollectionLikeType registry;
    boolean throwOnMissing;
    private boolean decodersComputed;
    private final List<deserializeWithType> decoders = new ArrayList();
    deserializeWithType decoder;
    int width;
    private boolean loadPathsComputed;
    int height;
    isJavaLangObject options;
    Map<Class<?>, supportsUpdate<?>> transformers;
    intValue.MediaBrowserCompatCustomActionResultReceiver factory;
    Object model;
    isPojo key;
    Class<Transcode> transcodeClass;

    TranscodeContext() {
    }

    /**
     * Resets only the per-request references and caches; width, height, factory, allowTranscode
     * and throwOnMissing keep their values, so the next user must set them again.
     */
    final void clear() {
        this.registry = null;
        this.model = null;
        this.decoder = null;
        this.dataClass = null;
        this.transcodeClass = null;
        this.callbacks = null;
        this.options = null;
        this.transformers = null;
        this.key = null;
        this.loadPaths.clear();
        this.loadPathsComputed = false;
        this.decoders.clear();
        this.decodersComputed = false;
    }

    /**
     * Tries an exact class match first, then the first entry whose key is a supertype in map
     * iteration order, e.g. a List key serves an ArrayList request. With no match it throws only
     * when the map is empty and throwOnMissing is set; otherwise it falls back to
     * enableDefaultTyping.RemoteActionCompatParcelizer().
     */
    final <Z> supportsUpdate<Z> getTransformer(Class<Z> clazz) {
        supportsUpdate transformer = this.transformers.get(clazz);
        if (transformer == null) {
            for (Map.Entry entry : this.transformers.entrySet()) {
                if (((Class) entry.getKey()).isAssignableFrom(clazz)) {
                    transformer = (supportsUpdate) entry.getValue();
                    break;
                }
            }
        }
        if (transformer == null) {
            if (!(this.transformers.isEmpty() && this.throwOnMissing)) {
                return enableDefaultTyping.RemoteActionCompatParcelizer();
            }
            StringBuilder stringBuilder = new StringBuilder("Missing transformation for ");
            stringBuilder.append(clazz);
            stringBuilder.append(". If you wish to ignore unknown resource types, use the optional transformation methods.");
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        return transformer;
    }

    final List<_verifySchemaType.IconCompatParcelizer<?>> getLoadPaths() {
        // The flag is set before the build, so later calls return the cached list; loaders that
        // return null for this model, size and callbacks are skipped.
        if (!this.loadPathsComputed) {
            this.loadPathsComputed = true;
            this.loadPaths.clear();
            List loaders = this.registry.MediaBrowserCompatItemReceiver.read(this.model);
            int size = loaders.size();
            for (int i = 0; i < size; i++) {
                _verifySchemaType.IconCompatParcelizer loadPath = ((_verifySchemaType) loaders.get(i)).IconCompatParcelizer(this.model, this.height, this.width, this.callbacks);
                if (loadPath != null) {
                    this.loadPaths.add(loadPath);
                }
            }
        }
        return this.loadPaths;
    }

    final List<deserializeWithType> getDecoders() {
        if (!this.decodersComputed) {
            this.decodersComputed = true;
            this.decoders.clear();
            List loadPaths = getLoadPaths();
            int size = loadPaths.size();
            for (int i = 0; i < size; i++) {
                _verifySchemaType.IconCompatParcelizer loadPath = (_verifySchemaType.IconCompatParcelizer) loadPaths.get(i);
                // Gathers each path's RemoteActionCompatParcelizer and every entry of its
                // MediaBrowserCompatCustomActionResultReceiver list, keeping first-appearance
                // order and dropping equals-duplicates; paths A,[B,A] and B,[] give [A,B].
                if (!this.decoders.contains(loadPath.RemoteActionCompatParcelizer)) {
                    this.decoders.add(loadPath.RemoteActionCompatParcelizer);
                }
                for (int i2 = 0; i2 < loadPath.MediaBrowserCompatCustomActionResultReceiver.size(); i2++) {
                    if (!this.decoders.contains(loadPath.MediaBrowserCompatCustomActionResultReceiver.get(i2))) {
                        this.decoders.add(loadPath.MediaBrowserCompatCustomActionResultReceiver.get(i2));
                    }
                }
            }
        }
        return this.decoders;
    }

    final boolean hasEncoder(Class<?> clazz) {
        return this.registry.MediaBrowserCompatItemReceiver.IconCompatParcelizer(clazz, this.dataClass, this.transcodeClass) != null;
    }
}
