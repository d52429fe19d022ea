/*
 * Runs once after the row's image view is laid out. It unregisters itself, then, if the item has
 * an image, asks the image loader to load that image into the holder's image view and decides
 * whether to show a notification badge. The badge is visible only when the image's filters include
 * one of type ImgFilterNotificationBadge and the image's source type is not ImageRes. Its drawable
 * is built only when that filter is a BadgeFilter.
 */
package app

import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible

class ImageListItemLayoutListener(
    private val view: View,
    private val item: ImageListItem?,
    private val holder: ImageListItemHolder
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener is removed first so that later layout passes do not reload the image or
        // rebuild the badge.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        item?.let {
            it.image?.let { image ->
                AppServices.ensureInitialized()
                AppServices.imageService.value.imageLoader()
                    .request(
                        image,
                        (holder.binding.imageView as View).context
                    ).let { request ->
                        request.loadInto(holder.binding.imageView as View,
                            null)

                        val badgeInfo =
                            image.filters?.firstOrNull { o -> o.type() == "ImgFilterNotificationBadge" }

                        val badgeView = holder.binding.badgeView!!
                        badgeView.isVisible =
                            badgeInfo != null && image.sourceType() != "ImageRes"
                        if (badgeView.isVisible) {
                            // The badge bitmap is 32 dp square, converted to pixels, for example
                            // 64 x 64 at density 2. A matching filter that is not a BadgeFilter
                            // leaves the view visible with whatever drawable it already had.
                            val ctx = badgeView.context
                            (badgeInfo as? BadgeFilter)?.let { badgeFilter ->
                                badgeView.setImageDrawable(
                                    NotificationBadgeDrawable(
                                        ctx,
                                        Bitmap.createBitmap(
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                32f,
                                                badgeView.context.resources.displayMetrics
                                            ).toInt(),
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                32f,
                                                badgeView.context.resources.displayMetrics
                                            ).toInt(),
                                            Bitmap.Config.ARGB_8888
                                        ),
                                        badgeFilter.badge
                                    )
                                )
                            }
                        }
                    }
            }
        }
    }
}
