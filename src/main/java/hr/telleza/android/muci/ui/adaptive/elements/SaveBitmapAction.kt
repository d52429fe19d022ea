package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Bitmap
import android.net.Uri

import kotlinx.coroutines.Deferred

import support.BitmapStorage
import support.ContextRef
import support.SaveResult

/**
 * Usable as a () -> Deferred callback. Every save passes the same file name, mcashQR.png.
 */
class SaveBitmapAction(
    private val token: ContextRef,
    private val bitmap: Bitmap
) : () -> Deferred<SaveResult<Uri>> {

    override fun invoke(): Deferred<SaveResult<Uri>> = saveAsync()

    fun saveAsync(): Deferred<SaveResult<Uri>> {
        val context = token
        return BitmapStorage.saveBitmapAsync(
            context,
            bitmap,
            "mcashQR.png"
        )
    }
}
