package o;

interface TaskCallback {

    void onComplete();

    boolean isCancelled();

    /**
     * Receives a fetch outcome: an error, a success with data and origin, or a cancellation.
     */
    interface Listener {

        void onError(ResourceKey request, Exception e, Fetcher<?> dataFetcher, DataOrigin dataSource);

        void onSuccess(ResourceKey request, Object data, Fetcher<?> dataFetcher, DataOrigin dataSource, ResourceKey attemptedKey);

        void onCancel();
    }
}
