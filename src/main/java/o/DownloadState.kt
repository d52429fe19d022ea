package o

/**
 * Enum representing a download state.
 */
enum class DownloadState {

    /**
     * Download queued.
     */
    QUEUED,

    /**
     * Download in progress.
     */
    DOWNLOADING,

    /**
     * Download paused.
     */
    PAUSED,

    /**
     * Download completed.
     */
    COMPLETED,

    /**
     * Download failed.
     */
    FAILED,

    /**
     * Download canceled.
     */
    CANCELED
}
