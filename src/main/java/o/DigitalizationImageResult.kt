package o

import rpc.DataItem

/**
 * The server's answer to an uploaded identity picture: whether it was taken, whether the document's other
 * side is still needed, the identification's session, the data it returns and the error of a refusal.
 */
class DigitalizationImageResult {
    var isSuccess = false
    var requiresBackSide: Boolean? = null
    var sessionId: String? = null
    var data: List<DataItem>? = null
    var error: Error? = null

    /** Why a picture was refused: the code names the reason ("imageUploadError/..."). */
    class Error(val code: String?)
}
