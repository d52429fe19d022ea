package support

import rpc.DataItem

/** The data items an element puts into its screen's request. */
typealias ParameterList = MutableList<DataItem>

/**
 * An element whose value goes into its screen's request as data items (collectParameters) and that takes back the
 * items a follow-up screen answers with (applyParameters).
 */
interface ElementValueHandler {
    fun collectParameters(params: ParameterList): ParameterList = params

    fun applyParameters(params: ParameterList)
}
