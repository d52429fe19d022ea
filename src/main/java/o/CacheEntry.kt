package o

import java.io.File

/**
 * Class to hold information about a cache entry.
 * @param timestamp timestamp of the cache entry.
 * @param key cache key.
 * @param etag etag of the cached data.
 * @param headers headers stored with the entry.
 * @param file File with cache data.
 * @param checksum Cache entry checksum.
 * @param isComplete Boolean which indicates whether the data is completely loaded
 */
class CacheEntry(
    val timestamp: Long,
    val key: String,
    val etag: String? = null,
    val headers: Map<String, String> = mapOf(),
    val file: File,
    val checksum: String,
    internal val isComplete: Boolean = true
) {
    override fun toString(): String {
        return "setLabelExpiryDate(" +
                "write=$timestamp, " +
                "MediaBrowserCompatSearchResultReceiver=$key, " +
                "read=$etag, " +
                "RemoteActionCompatParcelizer=$headers, " +
                "MediaBrowserCompatCustomActionResultReceiver=$file, " +
                "IconCompatParcelizer=$checksum, " +
                "MediaDescriptionCompat=$isComplete)"
    }

    /**
     * Uses the same seven fields as equals, keeping equal entries' hashes equal.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + (etag?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + file.hashCode()
        result = 31 * result + checksum.hashCode()
        result = 31 * result + isComplete.hashCode()
        return result
    }

    /** The entry's data file is deleted once o.HandlerCache forgets the entry. */
    fun release() {
        file.delete()
    }

    @Suppress("ComplexMethod")
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CacheEntry) return false

        // Every field takes part, so a partial entry never equals a finished one with the same
        // key.
        if(timestamp != other.timestamp) return false
        if(key != other.key) return false
        if(etag != other.etag) return false
        // Maps compare by content and files by path, not by the bytes stored in the file.
        if(headers != other.headers) return false
        if(file != other.file) return false
        if(checksum != other.checksum) return false
        if(isComplete != other.isComplete) return false

        return true
    }
}
