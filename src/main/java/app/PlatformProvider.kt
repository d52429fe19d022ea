package app

import support.ColorParser

/** What the image and markup handlers (ColorImageLoader) take from the platform: its colour parser. */
interface PlatformProvider {
    fun colorParser(): ColorParser
}
