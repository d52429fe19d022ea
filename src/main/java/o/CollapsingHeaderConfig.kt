package o

import app.AEModel
import app.ImageModel
import model.Action

/**
 * The collapsing header page: a top promo that collapses (the title shows once it has scrolled away), a bottom
 * promo, a search bar below the header, a call to action at the bottom, the pull-to-refresh action, and the
 * header's backgrounds, one of which the MAIN value under [backgroundSelectionKey] selects (the first by default).
 */
class CollapsingHeaderConfig(
    backgroundColor: String? = null,
    val refreshAction: Action? = null,
    val topPromo: AEModel? = null,
    val bottomPromo: AEModel? = null,
    val searchBar: AEModel? = null,
    val topCta: AEModel? = null,
    val backgroundSelectionKey: String? = null,
    val backgrounds: List<HeaderBackground>? = null
) : PageConfig(backgroundColor)

/** A background of the header under its selection value: a colour or an image. */
class HeaderBackground(val key: String, val descriptor: ImageModel)

/** A plain colour background ("#RRGGBB"). */
class ColorBackground(val colorHex: String) : ImageModel() {
    override fun typeName(): String = "ColorBackground"
}
