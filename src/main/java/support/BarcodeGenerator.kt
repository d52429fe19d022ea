package support

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws a barcode element's value as a QR code or a PDF417 code (ZXing), black on white; null when the value
 * cannot be encoded.
 */
object BarcodeGenerator {
    @JvmStatic
    fun encodeQrCode(value: String, width: Int, height: Int): Bitmap? = encode(value, BarcodeFormat.QR_CODE, width, height)

    @JvmStatic
    fun encodePdf417(value: String, width: Int, height: Int): Bitmap? = encode(value, BarcodeFormat.PDF_417, width, height)

    private fun encode(value: String, format: BarcodeFormat, width: Int, height: Int): Bitmap? {
        val matrix = try {
            MultiFormatWriter().encode(value, format, width, height)
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
