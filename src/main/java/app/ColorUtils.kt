/*
 * Parses color strings with Color.parseColor and returns the fallback when the input is null or
 * parsing throws any exception.
 */
package app

import android.graphics.Color

public object ColorUtils {

	@JvmStatic
	public fun parseColorOr(value: String?, fallback: Int): Int {
		return value?.let { hex ->
			try {
				Color.parseColor(hex)
			} catch (e: Exception) {
				null
			}
		} ?: fallback
	}

	/** The same, under the name o.BorderFilter calls. */
	@JvmStatic
	public fun parseColor(value: String?, fallback: Int): Int = parseColorOr(value, fallback)


}
