package o

/** The cursor of o.EncryptionInfo's string decoding: the pair it is at and the table cells of both characters. */
class CipherState {
    @JvmField var index: Int = 0
    @JvmField var first: Char = '\u0000'
    @JvmField var second: Char = '\u0000'
    @JvmField var row1: Int = 0
    @JvmField var col1: Int = 0
    @JvmField var row2: Int = 0
    @JvmField var col2: Int = 0
    /** The character o.PoiItemDaoImpl's column-name decoding is at. */
    @JvmField var position: Int = 0
    /** The key character o.SafetyNetChecker's string decoding puts back. */
    @JvmField var value: Char = '\u0000'
}
