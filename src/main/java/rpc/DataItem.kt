package rpc

/** One entry of a request's data: a key such as "imageUploadData/type" and its value. */
open class DataItem(val key: String, val value: String?)
