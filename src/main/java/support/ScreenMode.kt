package support

/**
 * How a screen's options render it.
 */
enum class ScreenMode {
    Default
}
