/*
 * Renders text as a QR code or PDF417 barcode into a black-and-white RGB_565 Bitmap. Each method
 * passes the content to an encoder and walks the returned matrix to fill an int array of Color
 * values. It then builds the bitmap from that array. An encoding failure of type
 * setExpandedTitleTextColor is caught and returned as null, so callers must handle null.
 */
package app

import android.graphics.Bitmap
import android.graphics.Color
import o.setCheckedIconMarginResource
import o.setContentScrimColor
import o.setExpandedTitleColor
import o.setExpandedTitleMarginEnd
import o.setExpandedTitleTextColor
import o.setScrimAnimationDuration
import o.setSelectionRequired

object BarcodeUtils {
    fun encodeQrCode(
        content: String,
        width: Int,
        height: Int
    ): Bitmap? {
        val codeWriter = setSelectionRequired()
        return try {
            // The hints ask the encoder for error correction level M, a margin of 2 and UTF-8 as
            // the character set.
            val hashtable: MutableMap<setExpandedTitleColor, Any?> =
                HashMap(3)
            hashtable[setExpandedTitleColor.ERROR_CORRECTION] =
                setCheckedIconMarginResource.M
            hashtable[setExpandedTitleColor.MARGIN] = 2
            hashtable[setExpandedTitleColor.CHARACTER_SET] = "UTF-8"
// encode qr code and set border width
            val bitMatrix = codeWriter.RemoteActionCompatParcelizer(
                content, setContentScrimColor.QR_CODE, width,
                height, hashtable
            )
// prepare a pixel array
            val pixels = IntArray(width * height)
            // One row buffer is reused while it is large enough. It is zeroed for each y, so
            // values from the previous row never carry over.
            val row = setScrimAnimationDuration(width)
            for (y in 0 until height) {
                // clear the row buffer when it is wide enough, else take a new one
                val rowBuffer = if (row.write >= bitMatrix.read) {
                    row.RemoteActionCompatParcelizer.forEachIndexed { index, _ ->
                        row.RemoteActionCompatParcelizer[index] = 0
                    }
                    row
                } else {
                    setScrimAnimationDuration(bitMatrix.read)
                }
                val rowSize = bitMatrix.write
                for (x in 0 until rowSize) {
                    // For these x, (x shl 5) / 32 equals x. So element x of the buffer takes the
                    // matrix value at y * rowSize + x.
                    rowBuffer.RemoteActionCompatParcelizer[(x shl 5) / 32] =
                        bitMatrix.MediaBrowserCompatCustomActionResultReceiver[y * rowSize + x]
                }
                for (x in 0 until width) {
                    // Pixel x reads bit (x and 0x1f) of word x / 32. For example, x = 37 tests bit
                    // 5 of word 1. A zero bit is white and any other value is black.
                    pixels[y * width + x] =
                        if (rowBuffer.RemoteActionCompatParcelizer[x / 32] and (1 shl (x and 0x1f)) == 0) Color.WHITE else Color.BLACK
                }
            }
            val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
            bitmap
        } catch (e: setExpandedTitleTextColor) {
            null
        }
    }

    fun encodePdf417(
        content: String,
        width: Int,
        height: Int
    ): Bitmap? {
        return try {
            val bitMatrix = setExpandedTitleMarginEnd().write(
                content,
                setContentScrimColor.PDF_417,
                width,
                height
            )
            // The bitmap is sized from the matrix's own dimensions, not from the requested width
            // and height.
            val resultWidth = bitMatrix.read
            val resultHeight = bitMatrix.RemoteActionCompatParcelizer
            val pixels = IntArray(resultWidth * resultHeight)
            for (y in 0 until resultHeight) {
                // Rows are stored back to back, so row y = 2 of a 100-wide matrix starts at index
                // 200.
                val offset = y * resultWidth
                for (x in 0 until resultWidth) {
                    pixels[offset + x] =
                        if (bitMatrix.MediaBrowserCompatCustomActionResultReceiver(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, resultWidth, resultHeight, Bitmap.Config.RGB_565)
        } catch (e: setExpandedTitleTextColor) {
            null
        }
    }
}
