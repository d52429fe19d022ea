/*
 * Shows a list of Poi items in a RecyclerView, filling each row's text, icon style and open or
 * closed label. Row clicks and row focus go to a TemplateCallback. Callers replace items and must
 * notify the adapter themselves. Icon and tint come from an injected PoiStyleProvider, using the
 * row's resources.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sk.R

class PoiAdapter(
    private val callback: TemplateCallback
) : RecyclerView.Adapter<PoiAdapter.ViewHolder>(), InjectionComponent {

    interface TemplateCallback {
        fun onItemSelected(item: Poi)
        fun onMoreClick()
    }

    var items: List<Poi> = emptyList()

    private val countryStyleCreator: PoiStyleProvider by inject()

    inner class ViewHolder(val binding: ItemPoiBinding) : RecyclerView.ViewHolder(binding.container) {
        init {
            // When a row gains focus it reports onMoreClick, not a selection; losing focus does
            // nothing.
            binding.container.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    callback.onMoreClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiAdapter.ViewHolder {
        return ViewHolder(ItemPoiBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: PoiAdapter.ViewHolder, position: Int) {
        with(holder) {
            val POI = items[position]
            with(binding) {
                title.text = POI.title
                description.text = POI.description
                info.text = POI.info.toDisplayText()

                val style = countryStyleCreator.styleFor(POI, icon.context.resources)
                icon.setImageResource(style.iconRes)
                icon.tintBackground(style.tint)
                // The click listener is set again on every bind, so a recycled row always selects
                // the Poi it currently shows.
                binding.container.setOnClickListener {
                    callback.onItemSelected(POI)
                }
            }
            with(binding.availability) {
                // Open rows get the flash string and color, and closed rows get the closed string
                // with the note2 color.
                if (POI.isOpen()) {
                    setText(R.string.flash)
                    setTextColor(ContextColors.getColor(context, R.color.flash))
                } else {
                    setText(R.string.closed)
                    setTextColor(ContextColors.getColor(context, R.color.note2))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
