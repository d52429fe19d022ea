package o

import app.AEModel
import app.ImageModel
import model.Action
import support.AELayout
import support.PickerItem

/**
 * A card of the bank card picker (o.TemplateListResponse): its image and number, the card face it shows
 * (layoutType 0 actions, 1 plain, 2 logo, 3 branded), the face's colours, logo and actions, the three info texts
 * shown under the selected card, its details element and the actions run on a tap and on selection.
 */
open class BankCardTemplate : PickerItem(), CardTemplate {
    @JvmField var image: ImageModel? = null
    @JvmField var cardNumber: MarkupSource? = null
    @JvmField var cardNumberBackground: String? = null
    @JvmField var cardNumberLayout: AELayout? = null
    @JvmField var details: AEModel? = null
    @JvmField var layoutType: Int = 1
    @JvmField var orientation: String? = null
    @JvmField var hasBackground: Boolean = true
    @JvmField var logo: ImageModel? = null
    @JvmField var backgroundColor: String? = null
    @JvmField var actionBarColor: String? = null
    @JvmField var actions: List<Action>? = null
    @JvmField var clickAction: Action? = null
    @JvmField var selectAction: Action? = null
    @JvmField var primaryInfo: MarkupSource? = null
    @JvmField var secondaryInfo: MarkupSource? = null
    @JvmField var tertiaryInfo: MarkupSource? = null
    @JvmField var showsInfo: Boolean = true

    override fun typeTextValue() = "BankCardTemplate"
}
