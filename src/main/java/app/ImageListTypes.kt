package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import o.ImageLoaderProvider
import support.ViewImageLoader

/** A row of a list that shows one image (app.ImageListItemHolder), at [heightDp] or its own height when null. */
open class ImageListItem(val image: ImageModel?, val heightDp: Double?) : ListItem

/** The notification badge filter of an image. */
internal typealias BadgeFilter = ImgFilterNotificationBadge

/** A badge's dot: the given bitmap filled with a circle of the badge's colour. */
class NotificationBadgeDrawable(context: Context, bitmap: Bitmap, badge: BadgeLabel) : BitmapDrawable(context.resources, bitmap) {
    init {
        val radius = minOf(bitmap.width, bitmap.height) / 2f
        Canvas(bitmap).drawCircle(bitmap.width / 2f, bitmap.height / 2f, radius,
            Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor(badge.color) })
    }
}

/** The app's image loading (o.ImageLoaderProvider). */
object ImageService {
    fun imageLoader(): ImageLoaderProvider.Loader = ImageLoaderProvider.getImageLoader().build()
}

/** A request that shows [image] in a view. */
fun ImageLoaderProvider.Loader.request(image: ImageModel?, context: Context): ViewImageLoader = createRequest(image, context)

fun ViewImageLoader.loadInto(view: View?, callback: ((support.DrawResult) -> Unit)?) = show(view, callback)

fun ImgFilter.type(): String = typeName()

fun ImageModel.sourceType(): String = typeName()
