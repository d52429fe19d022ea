/*
 * Panel content for a point of interest, shown on two flipper pages. setData fills the summary on
 * page 0, clears any earlier detail rows and reports the id to the listener. setPOIDetails then
 * rebuilds the opening rows and action rows and switches to page 1. Action rows send clicks to
 * handleAction, which opens tel, mailto or web intents or passes meeting targets to the listener.
 * The listener has to be set before setData, or onPoiShown is not delivered.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import o.FeatureFlags
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class  PoiDetailsView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PanelContentView(
    context,
    attrs,
    defStyleAttr
), InjectionComponent {

    /**
     * Resolved from this component's own scope when it is a ScopedComponent, and otherwise from
     * the root scope of formatInfoPath's registry. The init block forces the lookup at
     * construction.
     */
    private val colorResolver: ColorResolver by lazy(InjectionPlatform.defaultLazyMode()) {
        val component: InjectionComponent = this
        (if (component is ScopedComponent) component.scope else component.formatInfoPath.registry.rootScope)
            .get(ColorResolver::class, null, null)
    }

    override val formatDetailsPath: View?
    get() = null

    /**
     * This getter runs a new lookup on the default context each time it is read; nothing is
     * cached.
     */
    override val formatInfoPath: InjectionContainer
        get() = InjectionPlatform.defaultContext().get()
    private val binding: SloveniaBinding =
        SloveniaBinding.inflateBinding(LayoutInflater.from(context), this)

    init {
        // Resolves the injected resolver as soon as the view is built.
        colorResolver
    }

    override val binderPath: View
        get() = this.binding.function
    override val detailsPath: View
        get() = this.binding.detailsView

    private var listener: Listener? = null

    interface Listener {
        fun onMeetingClicked(target: String)
        fun onEmailClicked()
        fun onActionFocused()
        fun onWebClicked()
        fun onCallClicked()
        fun onPoiShown(id: String)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The subtitle rule picks the first match. Type 1 with tag "dnt" uses dntSubtitle, any other
     * type 1 uses typeOneSubtitle, and type 2 with tag "business" uses businessSubtitle.
     * Everything else, including type 2 without that tag, uses otherSubtitle. The chosen value is
     * passed to getString as a resource id.
     */
    fun setData(tax: PoiSummary) {
        binding.bind(tax)
        binding.title.text = NameFormatter.format(tax.name)
        binding.subtitle.text = resources.getString(
            if (tax.type == 1 &&
                tax.tags.contains("dnt")
            ) colorResolver.dntSubtitle()
            else if (tax.type == 1) colorResolver.typeOneSubtitle()
            else if (tax.type == 2 &&
                tax.tags.contains("business")
            ) colorResolver.businessSubtitle()
            else colorResolver.otherSubtitle()
        )

        // Returns to the summary page; setPOIDetails later switches to page 1.
        binding.flipper.displayedChild = 0

        clearDetails()

        listener?.onPoiShown(tax.id)
    }

    /**
     * Removes every action row, but keeps the first child of detailsContainer. For example, with 4
     * children removeViews(1, 3) runs, and with 0 or 1 child nothing is removed.
     */
    private fun clearDetails() {
        binding.phoneContainer.removeAllViews()

        with(binding.detailsContainer) {
            val count = childCount

            if (count > 1) {
                removeViews(1, count - 1)
            }
        }
    }

    /**
     * Clearing first stops repeated calls from stacking duplicate rows. When info is null, the
     * phone label, details block and spacers keep whatever visibility they had before.
     */
    fun setPOIDetails(poi: PoiDetails) {
        clearDetails()

        poi.info?.let {
            // A phone label shows only when the feature flag is on and a label exists.
            val hasPhone = FeatureFlags.isPhoneLabelEnabled() && it.label != null

            if (hasPhone) {
                binding.phoneLabel.also { phoneLabel ->
                    it.label?.let { phoneLabel.text = it }
                    phoneLabel.visibility = View.VISIBLE
                }
            } else {
                binding.phoneLabel.visibility = View.GONE
            }

            // The details block is hidden when the flag lookup reports true.
            val hasDetail =
                it.openings.isNotEmpty() && !(FeatureFlags.lookup(
                    arrayOfNulls<Any>(0),
                    934695659,
                    -934695654,
                    System.currentTimeMillis().toInt()
                ) as Boolean)

            binding.detailsContainer.visibility = if (hasDetail) View.VISIBLE else View.GONE
            binding.divider.visibility = if (hasDetail) View.VISIBLE else View.GONE
            // The spacers depend on the two flags. With details and no phone, A and D show. With
            // both, B and C show. With only a phone, D shows. With neither, all stay gone.
            binding.spaceA.visibility = if (hasDetail && !hasPhone) View.VISIBLE else View.GONE
            binding.spaceB.visibility = if (hasDetail && hasPhone) View.VISIBLE else View.GONE
            binding.spaceC.visibility = if (hasDetail && hasPhone) View.VISIBLE else View.GONE
            binding.spaceD.visibility = if (hasDetail xor hasPhone) View.VISIBLE else View.GONE

            binding.heading.text = it.heading

            it.openings.forEach { opening ->
                ParticipantView.inflate(LayoutInflater.from(context), binding.detailsContainer)
                    .run {
                        this.label.text = opening.label
                        this.value.text = opening.value
                    }
            }
        }

        poi.actions?.let { actions ->
            for (action in actions) {
                // Each action type maps to a pair of drawable id and tint string. Unknown types,
                // and meetings when the app's meeting account is null or blank, hit continue and
                // get no row.
                val (drawableId: Int, drawableTint: String) = when (action.type) {
                    "web" -> colorResolver.getRippleColor(context.resources)
                    "tel" -> colorResolver.getStrokeColor(context.resources)
                    "meeting" ->
                        if (!(context.applicationContext as MainApplication).meetingAccount().isNullOrBlank()) {
                            colorResolver.getTintColor(context.resources)
                        } else continue

                    "email" -> colorResolver.getShadowDrawable(context.resources)
                    else -> continue
                }

                // Rows are appended to phoneContainer in the same order as the actions list.
                ActionRow.inflate(LayoutInflater.from(context), binding.phoneContainer).apply {
                    this.icon.setImageResource(drawableId)

                    ViewUtils.applyTint(
                        this.icon,
                        drawableTint
                    )

                    this.title.text = action.title

                    if (!action.subtitle.isNullOrBlank()) {
                        this.subtitle.text = action.subtitle
                    } else {
                        this.subtitle.visibility = View.GONE
                    }

                    // A click goes to handleAction; gaining focus notifies onActionFocused.
                    container.setOnClickListener { handleAction(action) }

                    container.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            listener?.onActionFocused()
                        }
                    }

                    FocusEffects.attach(container)
                }
            }
        }

        binding.flipper.displayedChild = 1
    }

    /**
     * The target is appended to the prefix as is. Web actions pass an empty prefix, so their
     * target must already be a full URI.
     */
    private fun openUri(target: String, prefix: String) {
        ActivityStarter.startActivitySafely(
            context,
            Intent(Intent.ACTION_VIEW, Uri.parse(prefix + target))
        )
    }

    private fun handleAction(action: PoiAction) {
        // An action with a null target does nothing, and the listener is not notified either.
        val data = action.target ?: return

        when (action.type) {
            "tel" -> {
                // The call intent starts only when the positive button is pressed. onCallClicked
                // fires as soon as the dialog is shown, whether or not the user confirms.
                ConfirmDialog.Builder(context).apply {
                    setTitle(R.string.poi_call_dialog_title)
                    setMessage(data)
                    setPositiveButton(R.string.poi_call_dialog_button_call) { _, _ ->
                        openUri(data, "tel:")
                    }
                    setNegativeButton(R.string.cancel, null)
                }.create().show()

                listener?.onCallClicked()
            }

            "email" -> {
                openUri(data, "mailto:")
                listener?.onEmailClicked()
            }

            "web" -> {
                openUri(data, "")
                listener?.onWebClicked()
            }

            "meeting" -> {
                // Meetings start no intent here; the listener receives the target and handles it.
                listener?.onMeetingClicked(data)
            }
        }
    }

    companion object
}
