package support

import java.io.File

/**
 * A file to download: where from (url, an optional request body and headers) and where to (the file, or the public
 * Downloads through the media store when [saveToMediaStore] is set, as o.EntityInterface saves it).
 */
class DownloadRequest(
    val id: Long,
    val url: String,
    val body: String?,
    val headers: Map<String, String>,
    val file: File,
    val mimeType: String,
    val saveToMediaStore: Boolean = false
)
