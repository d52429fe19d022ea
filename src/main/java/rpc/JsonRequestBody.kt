package rpc

/** The body of a call: the JSON its request writer streams, sent as it is written (the first commit's o.ResponseStreamWriter). */
typealias JsonRequestBody = o.ResponseStreamWriter
