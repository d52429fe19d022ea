/*
 * Reads the EXIF orientation of an image from its content URI and returns a new bitmap rotated or
 * mirrored to match, or the given bitmap when no case applies.
 */
@file:JvmName("BitmapOrientation")

package o

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri

import java.io.InputStream

/**
 * Fixes a rotated or mirrored bitmap using the EXIF orientation of the captured image
 */
fun fixOrientation(contentResolver: ContentResolver?, img: Bitmap, capturedImage: Uri?): Bitmap{
    if (capturedImage == null) return img
    // A missing URI, resolver or stream returns the bitmap unchanged; use closes the stream after
    // the EXIF read.
    val input: InputStream = contentResolver?.openInputStream(capturedImage) ?: return img
    return input.use {
        val reader = ExifInterface(it)
        // A missing tag defaults to normal, and that value or any orientation other than these
        // five, including the combined rotate-and-flip ones, leaves the bitmap as is.
        when (reader.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate(img, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate(img, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate(img, 270f)
            // Named arguments keep the flags right, since flip takes horizontal before vertical.
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flip(img, vertical = true, horizontal = false)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip(img, vertical = false, horizontal = true)
            else->img
        }
    } ?: img
}


private fun rotate(image: Bitmap, degree: Float): Bitmap{
    val matrix = Matrix()
    matrix.postRotate(degree)
    val rotated = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
    return rotated
}

private fun flip(image: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap{
    val matrix = Matrix()
    matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
    val rotated = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
    return rotated
}
