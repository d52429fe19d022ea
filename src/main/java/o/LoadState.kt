/*
 * Data class holding the state of a single load request. Every property except fileUri is a var,
 * so status, priority, timing, expected size and error can be updated on the same instance as a
 * load progresses.
 */
package o

import android.net.Uri

public data class LoadState(
    public var key: LoadRequest,
    public var status: LoadStatus = LoadStatus.QUEUED,
    public var priority: Int = 0,
    public var enqueueTime: Long = -1L,
    public var expectedFileSize: Long = 0L,
    public var error: Throwable? = null,
    val fileUri: Uri? = null
) {
    /**
     * Replaces the generated toString with fixed labels of its own, printing the seven properties
     * in declaration order.
     */
    override fun toString(): String =
        "setLabelSecurityCode(read=" + key +
            ", MediaBrowserCompatSearchResultReceiver=" + status +
            ", write=" + priority +
            ", MediaBrowserCompatItemReceiver=" + enqueueTime +
            ", MediaBrowserCompatCustomActionResultReceiver=" + expectedFileSize +
            ", IconCompatParcelizer=" + error +
            ", RemoteActionCompatParcelizer=" + fileUri + ")"
}
