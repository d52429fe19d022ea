package app

/**
 * A file attached to a message, by its path on the device.
 */
class FileAttachment(val filePath: String)
