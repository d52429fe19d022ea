package o

/** A request's parameter item under the name the screen requests and their models use: rpc.DataItem. */
typealias setFullDocumentImageExtensionFactors = rpc.DataItem
