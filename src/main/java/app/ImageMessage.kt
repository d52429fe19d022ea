package app

import java.io.File

/** A message that carries an image (ImageCardBinding shows its label and its file's name). */
class ImageMessage {
    class Content(val label: String?, val attachment: Attachment?)

    class Attachment(val file: File?)
}
