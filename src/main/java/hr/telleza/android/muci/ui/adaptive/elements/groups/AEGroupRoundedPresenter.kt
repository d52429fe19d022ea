/*
 * Inflates a card-based group and styles the card from the model after base initialization:
 * elevation and compat padding follow isRounded, the corner radius and content description come
 * from the model, and an optional color string sets the content background. Dimensions are given
 * in dp and converted to pixels with the context's display metrics.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import app.AEFragment
import common.BindableGroup
import common.RoundedBinding
import o.AEGroupRounded
import common.show

class AEGroupRoundedPresenter<MODEL : AEGroupRounded>(elementContext: AEFragment, model: MODEL, parent: ViewGroup) :
    AEGroupAbstractPresenter<MODEL>(elementContext, model, parent), BindableGroup {

    /*
     * Properties
     */
    override val groupView: ViewGroup
        get() = layout.content as ViewGroup

    /*
     * Fields
     */
    var layout: RoundedBinding
        private set

    init {
        layout = DataBindingUtil.inflate<RoundedBinding>(
            LayoutInflater.from(elementContext.context), R.layout.group_rounded, parent, false
        )
    }

    /*
     * Methods
     */
    override fun provideBinding(): ViewDataBinding {
        return layout
    }

    override fun onInitialized() {
        super.onInitialized()

        // If the fragment has no context, none of this runs, so the card is neither shown nor
        // styled.
        fragment.context?.let { context ->
            val isElevated = model.isRounded
            // On a screen with density 2.0 a rounded group gets 4dp, that is 8px, of elevation; a
            // non-rounded one gets 0 elevation and no compat padding.
            val elevation = when (isElevated) {
                true -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, context.resources.displayMetrics)
                else -> 0F
            }
            val useCompatPadding = isElevated

            layout.card.apply {
                show()
                setCardElevation(elevation)
                setUseCompatPadding(useCompatPadding)
                // cornerRadius is taken as dp, so 12 at density 3.0 becomes a 36px radius.
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    model.cornerRadius.toFloat(),
                    context.resources.displayMetrics
                )
                contentDescription = model.contentDescription
            }

            model.backgroundColor?.let {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on an unparseable string; a null color keeps the
                // inflated background.
                layout.content.setBackgroundColor(Color.parseColor(it))
            }
        }
    }

    override fun isEnabledByDefault(): Boolean {
        return true
    }
}
