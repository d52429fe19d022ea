package common

/** The cursor of the widget loader's hidden-string loop: its key and the position in the text. */
class CharDecodeState {
    @JvmField var key = 0
    @JvmField var index = 0
}
