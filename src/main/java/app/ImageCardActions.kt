package app

import java.io.File

/** What an image card (ImageCardBinding) calls when tapped: open its image's file. */
interface ImageCardActions {
    interface Handler {
        fun openImage(file: File?, label: String?)
    }
}
