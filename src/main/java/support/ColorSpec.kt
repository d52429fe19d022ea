package support

/**
 * An image of one colour, named by its colour string (DrawableFactory draws it).
 */
interface ColorSpec {
    val colorName: String
}
