package app

/**
 * The cursor of a pair-table string loop (app.AEBarcodeEncrypted): the position in the text, the
 * current pair of characters and their rows and columns in the table.
 */
class DecodeState {
    @JvmField var index = 0
    @JvmField var first = '\u0000'
    @JvmField var second = '\u0000'
    @JvmField var firstRow = 0
    @JvmField var secondRow = 0
    @JvmField var firstColumn = 0
    @JvmField var secondColumn = 0
}
