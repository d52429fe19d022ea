package app

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter

/** ZXing's members under the names app.BarcodeUtils reads (its types: o/ZxingNames.kt). */
fun QRCodeWriter.RemoteActionCompatParcelizer(
    contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>,
): BitMatrix = encode(contents, format, width, height, hints)

fun PDF417Writer.write(contents: String, format: BarcodeFormat, width: Int, height: Int): BitMatrix =
    encode(contents, format, width, height)

/** A bit array's size and its words. */
val BitArray.write: Int get() = size
val BitArray.RemoteActionCompatParcelizer: IntArray get() = bitArray

/** A bit matrix's width, height, words per row and words (row after row). */
val BitMatrix.read: Int get() = width
val BitMatrix.RemoteActionCompatParcelizer: Int get() = height
val BitMatrix.write: Int get() = rowSize
val BitMatrix.MediaBrowserCompatCustomActionResultReceiver: IntArray
    get() = IntArray(height * rowSize).also { words ->
        val row = BitArray(width)
        for (y in 0 until height) getRow(y, row).bitArray.copyInto(words, y * rowSize, 0, rowSize)
    }

fun BitMatrix.MediaBrowserCompatCustomActionResultReceiver(x: Int, y: Int): Boolean = get(x, y)
