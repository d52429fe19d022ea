/*
 * Holds four status values, with equality and hashing over all of them. Two instances match only
 * when every field matches, and a null message equals only null.
 */
package app

class StatusFlags constructor(
    @JvmField
    val enabled: Boolean,
    @JvmField
    var message: String?,
    @JvmField
    val confirmed: Boolean = false,
    internal val handled: Boolean = false) {

    override fun toString(): String {
        return StringBuilder("getPackageInfoFlags(MediaBrowserCompatCustomActionResultReceiver=").append(enabled)
            .append(", read=").append(message).append(", write=").append(confirmed)
            .append(", RemoteActionCompatParcelizer=").append(handled).append(")").toString()
    }

    override fun hashCode(): Int {
        val hashCode = enabled.hashCode()
        val s = message
        // Combines the fields in declaration order with the multiplier 31. Because message is
        // mutable, changing it alters the hash of an instance already stored in a hash set.
        return ((hashCode * 31 + (s?.hashCode() ?: 0)) * 31 + confirmed.hashCode()) * 31 + handled.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatusFlags) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (confirmed != other.confirmed) {
            return false
        }
        return handled == other.handled
    }
}
