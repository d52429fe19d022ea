package app;

/**
 * Loads data of type {@code T} and reports it to a {@link Callback}.
 *
 * @param <T> The type of data handed to the callback
 */
public interface Fetcher<T> {
    interface Callback<T> {
        /**
         * Receives the loaded data.
         *
         * @param data The data that was loaded
         */
        void onResult(T data);

        /**
         * Receives the error of a failed load.
         *
         * @param error The error that occurred
         */
        void onError(Exception error);
    }

    /**
     * Returns the class of the data this Fetcher delivers.
     */
    Class<T> getType();

    FetchHandler getHandler();

    void start();

    void start(FetchOptions handler, Fetcher.Callback<? super T> callback);

    void stop();
}
