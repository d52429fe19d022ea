package o

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitArray
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * ZXing (the served com.google.zxing:core) under the names app.BarcodeUtils imports; the members it reads are
 * extensions on ZXing's public API in app/ZxingMembers.kt.
 */
typealias setSelectionRequired = QRCodeWriter
typealias setExpandedTitleMarginEnd = PDF417Writer
typealias setExpandedTitleColor = EncodeHintType
typealias setCheckedIconMarginResource = ErrorCorrectionLevel
typealias setContentScrimColor = BarcodeFormat
typealias setExpandedTitleTextColor = WriterException
typealias setScrimAnimationDuration = BitArray
