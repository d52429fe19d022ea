package o

/** A file to share: its [fileName] in the share cache and its media type ([mediaItem]). */
abstract class ShareRequest(val fileName: String?, val mediaItem: String?)

/** A file downloaded from [sourcePath] and then shared. */
class ShareFileRequest(val sourcePath: String, fileName: String?, mediaItem: String?) : ShareRequest(fileName, mediaItem)

/** A file whose content comes with the request, as Base64 [data]. */
class ShareDataRequest(val data: String, fileName: String?, mediaItem: String?) : ShareRequest(fileName, mediaItem)
