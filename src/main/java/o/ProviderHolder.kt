/*
 * Supplies one shared FontProvider that reports the screen density, parses scale strings and maps
 * short font names to a loaded font with a scale. Font entries are built on first request and then
 * kept in a small LRU cache, so repeated lookups do not reload the font.
 */
package o

import android.app.Application
import android.content.Context
import android.util.LruCache

object ProviderHolder {
    private var provider: FontProvider? = null

    @JvmStatic
    fun getProvider(application: Application): FontProvider {
        // Only the first call's application is used. Later calls return the same instance whatever
        // they pass.
        if (provider == null) {
            provider = ProviderImpl(application)
        }
        return provider!!
    }

    private class ProviderImpl(private val context: Context) : FontProvider {
        /**
         * Holds at most four entries and drops the least recently used one when a fifth is added.
         */
        private val cache = LruCache<String, FontProvider.FontEntry>(4)
        /**
         * 设备的屏幕密度
         */
        override fun density(): Float {
            return this.context.resources.displayMetrics.density
        }

        override fun parseScale(scale: String): Int {
            // Accepts only whole numbers: "2" gives 2, while "1.5" or "" throws
            // NumberFormatException.
            return scale.toInt()
        }

        /**
         * 获取字体库
         */
        override fun fontFor(fontName: String): FontProvider.FontEntry {
            // On a cache miss, the letter in the name picks the font and the digits pick the
            // scale. For example, "h03" loads font_hwzs at 0.3.
            return cache[fontName] ?: run {
                val fontEntry = when (fontName) {
                    "b1" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_jkms), 1.0f)
                    "b2" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_jkms), 2.0f)
                    "m1" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_cssr), 1.0f)
                    "r1" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_default), 1.0f)
                    "b02" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_jkms), 0.2f)
                    "b03" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_jkms), 0.3f)
                    "h02" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_hwzs), 0.2f)
                    "h03" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_hwzs), 0.3f)

                    "m02" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_cssr), 0.2f)
                    "m03" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_cssr), 0.3f)
                    "r02" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_default), 0.2f)
                    "r03" -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_default), 0.3f)


                    // 其他名称按 r03 处理
                    else -> FontProvider.FontEntry(FontAssets.load(context, R.string.font_default), 0.3f)
                }
                // Unknown names are cached under their own key too, so each one takes its own
                // slot.
                cache.put(fontName, fontEntry)
                fontEntry
            }
        }
    }
}
