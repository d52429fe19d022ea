/*
 * Callable object that, when invoked, asks the storage helper to save its bitmap under the fixed
 * name "mcashQR.png" and returns the pending Outcome carrying the saved file's Uri.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Bitmap
import android.net.Uri

import kotlinx.coroutines.Deferred

import android.content.Context
import app.CacheFileUtils as BitmapStorage
import o.Outcome

class SaveBitmapAction(
    private val token: Context,
    private val bitmap: Bitmap
) : () -> Deferred<Outcome<Uri>> {

    override fun invoke(): Deferred<Outcome<Uri>> = saveAsync()

    fun saveAsync(): Deferred<Outcome<Uri>> {
        val context = token
        return BitmapStorage.saveBitmapAsync(
            context,
            bitmap,
            "mcashQR.png"
        )
    }
}
