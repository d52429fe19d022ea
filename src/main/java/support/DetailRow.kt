package support

import model.BackgroundModel
import model.LinkedModel

/** One row of a details list: its title and value, the action its icon offers and its result image. */
data class DetailRow(
    val title: String,
    val subtitle: String,
    val icon: LinkedModel?,
    val result: BackgroundModel?
)
