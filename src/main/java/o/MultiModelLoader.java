/*
 * Combines several model loaders for one model so their fetchers are tried in order until one
 * yields data. buildLoadData gathers a fetcher from each loader that handles the model and wraps
 * them in a MultiFetcher. MultiFetcher passes itself as the callback: null data or a failure moves
 * on to the next fetcher, real data goes straight to the caller, and once the last fetcher fails,
 * every collected exception is reported together in one LoadException. The exception list is taken
 * from a shared pool and given back in cleanup.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    private final List<ModelLoader<Model, Data>> modelLoaders;
    private final ObjectPools.Pool<List<Throwable>> listPool;

    static final class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        private DataFetcher.DataCallback<? super Data> callback;
        private boolean isCancelled;
        private final ObjectPools.Pool<List<Throwable>> listPool;
        private Priority priority;
        /**
         * Index of the fetcher being tried; it only moves forward, from 0 up to fetchers.size() -
         * 1.
         */
        private int currentIndex;
        /**
         * Pooled list of failures gathered across fetchers, held from the first loadData until
         * cleanup releases it.
         */
        private List<Throwable> exceptions;
        private final List<DataFetcher<Data>> fetchers;

        MultiFetcher(List<DataFetcher<Data>> list, ObjectPools.Pool<List<Throwable>> pool) {
            this.listPool = pool;
            if (list.isEmpty()) {
                // An empty list is rejected because loadData and getDataClass index into it at
                // once.
                throw new IllegalArgumentException("Must not be empty.");
            }
            this.fetchers = list;
            this.currentIndex = 0;
        }

        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super Data> dataCallback) {
            this.priority = priority;
            this.callback = dataCallback;
            // This runs on every attempt, including retries from startNextOrFail, so a pooled
            // list is taken only when none is held yet.
            if (this.exceptions == null) {
                this.exceptions = this.listPool.acquire();
            }
            ((DataFetcher) this.fetchers.get(this.currentIndex)).loadData(this.priority, this);
            // A cancel that came before or during the fetcher's loadData is passed to every
            // fetcher again once that call returns.
            if (this.isCancelled) {
                cancel();
            }
        }

        @Override
        public final void cleanup() {
            if (this.exceptions != null) {
                this.listPool.release(this.exceptions);
            }
            this.exceptions = null;
            for (DataFetcher cleanup : this.fetchers) {
                cleanup.cleanup();
            }
        }

        @Override
        public final void cancel() {
            this.isCancelled = true;
            for (DataFetcher cancel : this.fetchers) {
                cancel.cancel();
            }
        }

        @Override
        public final Class<Data> getDataClass() {
            // Data class and source always come from the first fetcher, whichever fetcher is
            // running.
            return ((DataFetcher) this.fetchers.get(0)).getDataClass();
        }

        @Override
        public final DataSource getDataSource() {
            return ((DataFetcher) this.fetchers.get(0)).getDataSource();
        }

        @Override
        public final void onDataReady(Data data) {
            if (data != null) {
                this.callback.onDataReady(data);
            } else {
                // A null result counts as a miss: the next fetcher is tried without recording an
                // exception.
                startNextOrFail();
            }
        }

        @Override
        public final void onLoadFailed(Exception exception) {
            // The list is null only before loadData or after cleanup, so a failure reported then
            // is refused.
            if (this.exceptions == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.exceptions.add(exception);
            startNextOrFail();
        }

        private void startNextOrFail() {
            // After cancel, nothing further is started or reported to the callback.
            if (!this.isCancelled) {
                // With three fetchers, failures at index 0 and 1 advance to 1 and 2; a failure at
                // 2 ends the chain with three exceptions.
                if (this.currentIndex < this.fetchers.size() - 1) {
                    this.currentIndex++;
                    // Re-entering loadData keeps the same priority and outer callback and reuses
                    // the held exception list.
                    loadData(this.priority, this.callback);
                    return;
                }
                if (this.exceptions == null) {
                    throw new NullPointerException("Argument must not be null");
                }
                // The list is copied so the LoadException keeps its causes after cleanup returns
                // the pooled list.
                this.callback.onLoadFailed(new LoadException("Fetch failed", new ArrayList(this.exceptions)));
            }
        }
    }

    MultiModelLoader(List<ModelLoader<Model, Data>> list, ObjectPools.Pool<List<Throwable>> pool) {
        this.modelLoaders = list;
        this.listPool = pool;
    }

    @Override
    public final ModelLoader.LoadData<Data> buildLoadData(Model model, int i, int i2, Options options) {
        int size = this.modelLoaders.size();
        List arrayList = new ArrayList(size);
        Key key = null;
        for (int i3 = 0; i3 < size; i3++) {
            ModelLoader modelLoader = (ModelLoader) this.modelLoaders.get(i3);
            if (modelLoader.handles(model)) {
                ModelLoader.LoadData buildLoadData = modelLoader.buildLoadData(model, i, i2, options);
                if (buildLoadData != null) {
                    // Each matching loader overwrites key, so the result carries the source key of
                    // the last loader that built load data.
                    key = buildLoadData.sourceKey;
                    arrayList.add(buildLoadData.fetcher);
                }
            }
        }
        // No matching loader means no MultiFetcher is made, since its constructor rejects an empty
        // list.
        return (arrayList.isEmpty() || key == null) ? null : new ModelLoader.LoadData(key, new MultiFetcher(arrayList, this.listPool));
    }

    @Override
    public final boolean handles(Model model) {
        for (ModelLoader handles : this.modelLoaders) {
            // Stops at the first loader that accepts the model.
            if (handles.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.modelLoaders.toArray()) + '}';
    }
}
