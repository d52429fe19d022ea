/*
 * Turns a color model into a solid ColorDrawable. The drawable is passed to the load callback
 * before loadImage returns, and getPlaceholder returns one of the same color, so the placeholder
 * and the result match.
 */
package app

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import common.ImageLoader
import support.DrawResult as ImageResult
import app.ImageModel as ImageInfo

public class ColorImageLoader(
	private val platform: PlatformProvider
) : ImageLoader<ImageInfo>(
	"ImageColor"
) {
	override fun loadImage(
		info: ImageInfo,
		context: Context,
		load: (ImageResult) -> Unit,
	) {
		// Any model other than ColorImageInfo fails this cast with ClassCastException.
		val colorInfo = info as ColorImageInfo

		val drawable = colorInfo.toDrawable()

		load(
			ImageResult(drawable)
		)
	}
	
	override fun getPlaceholder(
		info: ImageInfo,
		context: Context,
	): Drawable {
		val colorInfo = info as ColorImageInfo
		return colorInfo.toDrawable()
	}

	private fun ColorImageInfo.toDrawable(): Drawable {
		val parser = platform.colorParser()
		val color = parser.parseColor(colorCode)
		return ColorDrawable(color)
	}

}
