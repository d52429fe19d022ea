package o

import androidx.recyclerview.widget.RecyclerView
import app.ImageModel

// What o.ImageStripHolder, a row of images behind a swipe panel (layout element_le_transaction_swipe), names.

/** One image of a strip row: its background colour (#rrggbb) and its image. */
class StripItem(val color: String?, val imageUrl: ImageModel?)

/** A strip row: its images and up to two titles. */
class StripModel(val items: List<StripItem>?, override val titles: Pair<String?, String?>?) : SimpleItemModel

/** Keeps which rows' panels are open: app.PanelController, whose bind the holder calls read. */
typealias StripBinder = app.PanelController

fun StripBinder.read(token: app.SwipePanel, position: Int) = bind(token, position)

/** The image binding adapter under the name the holder calls. */
typealias ImageBinder = ImageBindings

/** The adapter position of [holder] in this list. */
fun RecyclerView.read(holder: RecyclerView.ViewHolder): Int = getChildAdapterPosition(holder.itemView)

/** A strip image's click: the holder's presenter hears of the choice and the panel closes (the first commit's o.TrimmedThrowableData). */
typealias StripItemClickListener = TrimmedThrowableData
