package support

import androidx.annotation.StringRes

/** A product promoted on the pre-login screen of a device that is not activated yet. */
class PromoItem(
    val id: String,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val description: Int,
    @StringRes val buttonText: Int,
    @StringRes val shortTitle: Int,
    @StringRes val linkRes: Int,
    val clickEvent: String?,
    val selectEvent: String?,
    val actionCode: Int?
)
