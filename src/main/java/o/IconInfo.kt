/*
 * Holds an immutable, parcelable pair of a resource id and an optional description, compared and
 * hashed by both. writeToParcel and createFromParcel both use the order int, then string.
 */
package o

public class IconInfo(
    @JvmField public val resId: kotlin.Int,
    @JvmField public val contentDescription: kotlin.String?
) : ParcelableModel {
    override fun toString() : kotlin.String = "IconInfo(resId=$resId, contentDescription=$contentDescription)"

    /**
     * A null description hashes to 0 through Kotlin's null-safe hashCode, so resId 5 with no
     * description gives 5 * 31 = 155.
     */
    override fun hashCode() : kotlin.Int = resId.hashCode() * 31 + contentDescription.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is IconInfo) return false

        if (resId != other.resId) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    /** Parcelled as o.RadioItem writes its icon: the resource id, then the description. */
    override fun writeToParcel(dest: android.os.Parcel, flags: kotlin.Int) {
        dest.writeInt(resId)
        dest.writeString(contentDescription)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<IconInfo> = object : android.os.Parcelable.Creator<IconInfo> {
            override fun createFromParcel(source: android.os.Parcel): IconInfo = IconInfo(source.readInt(), source.readString())
            override fun newArray(size: kotlin.Int): Array<IconInfo?> = arrayOfNulls(size)
        }
    }
}
