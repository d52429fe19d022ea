package core

/** The image core.DataBindingBase shows: the image itself and its info (with its thumbnail). */
class ImageModel(@JvmField val source: app.ImageModel?, @JvmField val info: ImageInfo?)

/** An image's info: its thumbnail. */
class ImageInfo(@JvmField val thumbnail: app.ImageModel?)

/** Gets the info of the image whose thumbnail was tapped (core.AmountContainerBinding). */
fun interface ImageSetter {
    fun setInfo(info: ImageInfo?)
}
