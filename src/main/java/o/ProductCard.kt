package o

import androidx.annotation.StringRes

/** A product card of the home screen, its texts given as string resources. */
class ProductCard(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val imageRes: Int,
    @StringRes val identifierRes: Int,
    @StringRes val contentRes: Int,
    @StringRes val accountRes: Int,
    val isLast: Boolean,
    val session: String,
    val browserDialogDescriptionRes: String
)
