package o

import app.ImageModel

/**
 * The parameter of o.OverlayFilter ("ImgFilterOverlay", the fields of support.ImgFilterOverlay): the overlay image,
 * its horizontal alignment (1 right, else left) and padding in dp, its vertical alignment (3 bottom, else top) and
 * padding in dp.
 */
class OverlayParams(
    val source: ImageModel,
    val horizontalAlign: Int,
    val horizontalPadding: Int?,
    val verticalAlign: Int,
    val verticalPadding: Int?
) : FilterParams
