/*
 * Looks up source data in the disk cache by trying each cache key in turn. For a cached file it
 * tries each model loader registered for that file until one builds a fetcher whose data class the
 * registry can decode. The key and loader positions are kept in fields, so each startNext call
 * resumes where the previous one stopped. A started fetcher reports back through onDataReady or
 * onLoadFailed, which pass the result to the ready callback marked as disk-cache data. cancel
 * stops the fetcher that was built last.
 */
package app;

import java.io.File;
import java.util.List;

final class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    private File cacheFile;
    private volatile ModelLoader.LoadData<?> loadData;
    private List<ModelLoader<File, ?>> modelLoaders;
    private int sourceIdIndex;
    private int modelLoaderIndex;
    private CacheKey sourceKey;
    private final DecodeHelper<?> helper;
    private final FetcherReadyCallback callback;
    private final List<CacheKey> cacheKeys;

    DataCacheGenerator(List<CacheKey> cacheKeys, DecodeHelper<?> helper, FetcherReadyCallback callback) {
        super();
        // Starts at -1 so that the first pre-increment in startNext reads key 0.
        this.sourceIdIndex = -1;
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    DataCacheGenerator(DecodeHelper<?> helper, FetcherReadyCallback callback) {
        this(helper.getCacheKeys(), helper, callback);
    }

    @Override
    public final boolean startNext() {
        while(true) {
            List<ModelLoader<File, ?>> loaders = this.modelLoaders;
            boolean started = false;
            // While loaders for the current file remain, this branch returns false if none of them
            // starts. The next call then finds the list used up and moves on to the next key.
            if(loaders != null && this.modelLoaderIndex < loaders.size()) {
                // Cleared so that loadData only ever holds data built for the current file.
                this.loadData = null;
                while(!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                    // The post-increment makes a later call resume after this loader instead of
                    // retrying it.
                    this.loadData = this.modelLoaders.get(this.modelLoaderIndex++).buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
                    if(this.loadData != null) {
                        DecodeHelper<?> decodeHelper = this.helper;
                        Class<?> dataClass = this.loadData.fetcher.getDataClass();
                        // Only start loading when a load path exists for the fetched data class
                        if(decodeHelper.context.registry.getLoadPath(dataClass, decodeHelper.resourceClass, decodeHelper.transcodeClass) != null) {
                            this.loadData.fetcher.loadData(this.helper.priority, this);
                            started = true;
                        }
                    }
                }

                return started;
            }

            // Pre-increment: with two keys the indices 0 and 1 are read, and on the third pass 2
            // >= 2 returns false. An empty list returns false on the first call.
            if(++this.sourceIdIndex >= this.cacheKeys.size()) {
                return false;
            }

            CacheKey sourceId = this.cacheKeys.get(this.sourceIdIndex);
            // The lookup key combines the source id with the helper's signature.
            DataCacheKey originalKey = new DataCacheKey(sourceId, this.helper.signature);
            File file = this.helper.diskCacheProvider.getDiskCache().get(originalKey);
            this.cacheFile = file;
            // On a miss the loop goes on to the next key. Any earlier loader list is already used
            // up, so the first branch is skipped.
            if(file != null) {
                this.sourceKey = sourceId;
                this.modelLoaders = this.helper.context.registry.getModelLoaders(file);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        // The volatile field is read once, so the null check and the cancel call act on the same
        // object.
        ModelLoader.LoadData<?> current = this.loadData;
        if(current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // The same source key is passed twice, as the key of the data and as its original key.
        this.callback.onDataFetcherReady(this.sourceKey, data, this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.sourceKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
        this.callback.onDataFetcherFailed(this.sourceKey, e, this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
