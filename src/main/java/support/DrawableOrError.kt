/*
 * Pairs an optional drawable with an optional throwable as public, mutable fields. Both default to
 * null, and nothing stops both being set at once.
 */
package support

import android.graphics.drawable.Drawable

class DrawableOrError {
	@JvmField
	var drawable: Drawable? = null
	@JvmField
	var throwable: Throwable? = null

	constructor(
		drawable: Drawable? = null,
		throwable: Throwable? = null
	) {
		this.drawable = drawable
		this.throwable = throwable
	}

}
