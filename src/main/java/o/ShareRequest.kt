package o

/** A file to share: its [fileName] in the share cache and its media type ([mediaItem]). */
abstract class ShareRequest(val fileName: String?, val mediaItem: String?)

/** A file downloaded from [sourcePath] and then shared. */
class ShareFileRequest(val sourcePath: String, fileName: String?, mediaItem: String?) : ShareRequest(fileName, mediaItem)

/** A file whose content comes with the request, as Base64 [data]; o.ShareAction parcels it as its attachment. */
class ShareDataRequest(val data: String, fileName: String?, mediaItem: String?) : ShareRequest(fileName, mediaItem), ParcelableModel {
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(data)
        dest.writeString(fileName)
        dest.writeString(mediaItem)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<ShareDataRequest> {
            override fun createFromParcel(source: android.os.Parcel) =
                ShareDataRequest(source.readString()!!, source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ShareDataRequest>(size)
        }
    }
}
