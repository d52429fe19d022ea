package o

import android.net.Uri

// The download state of o.EntityInterface. It names its request ActionNavigateData (support.DownloadRequest), its
// state PublicRefreshAction and the state's status DownloadStatus (o.DownloadState); the built code holds the first two
// names as navigation actions.

typealias DownloadStatus = DownloadState

/** Where a download stands: its bytes [downloaded] of [total], its [progress] in percent, its saved [uri] or [error]. */
data class DownloadProgress(
    val request: support.DownloadRequest,
    val status: DownloadStatus = DownloadStatus.QUEUED,
    val total: Long = 0,
    val downloaded: Long = 0,
    val progress: Int = 0,
    val uri: Uri? = null,
    val error: Exception? = null,
)
