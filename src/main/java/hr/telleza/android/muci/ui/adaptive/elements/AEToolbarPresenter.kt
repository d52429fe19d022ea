/*
 * Builds a toolbar element for an adaptive screen and keeps its title view in step with events.
 * The constructor inflates the toolbar layout, onInitialized fills it from the model, and onEvent
 * changes the title afterwards. The model's displayMode decides the layout: modes 2 and 3 show the
 * parsed title at once and subscribe to nothing, while the other modes subscribe to two MAIN
 * channel keys. titleText and showTitle are shared by both methods, and event-driven updates show
 * the title only while showTitle is set.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.appcompat.widget.Toolbar
import app.AEFragment
import common.ToolbarMainBinding
import o.MarkupParser
import o.licenceNumberNativeGet as ToolbarModel
import support.ActionIconDrawable
import support.ActionToolbar
import support.ToolbarActionHandler
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

class AEToolbarPresenter(view: AEFragment, model: ToolbarModel, container: ViewGroup) :
    AEAbstractPresenter<ToolbarModel>(view, model, container) {

    /**
     * Inflated without attaching, so the container only supplies layout parameters here;
     * provideBinding hands this same binding out.
     */
    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(view.context),
        R.layout.muci_ae_toolbar_main,
        container,
        false
    ) as ToolbarMainBinding

    /**
     * Latest parsed title, replaced when a matching title option arrives by event.
     */
    private var titleText: Spanned? = null
    /**
     * Starts false, so event updates keep the title view empty until a non-null SHOW_TITLE_KEY
     * notification.
     */
    private var showTitle: Boolean = false

    /**
     * Null when the navigation button has no ActionIconDrawable, which leaves the content
     * description null.
     */
    private val drawableIntent by lazy {
        binding.toolbar.navigationIcon as? ActionIconDrawable
    }

    // Uses the model given to the constructor; falls back to the current title text
    private val channelKey by lazy {
        // Fixed on first read, which happens in onInitialized after titleText is parsed, so later
        // title changes never change the key.
        model.eventKey ?: titleText.toString()
    }

    override fun onInitialized() {
        super.onInitialized()
        // The toolbar's own title is cleared because the text is shown in titleView instead.
        binding.toolbar.title = null
        binding.toolbar.navigationContentDescription = drawableIntent?.data?.icon?.contentDescription

        titleText = model.title?.let { MarkupParser.parser().parseMarkup(it) }

        // The element's layout has the adaptive toolbar; screens' own toolbars share this binding as plain ones.
        @Suppress("UNCHECKED_CAST")
        (binding.toolbar as ActionToolbar<ToolbarActionHandler>).apply {
            // Only data with a non-null action reaches fragment.doAction; anything else is
            // ignored.
            actionHandler = ToolbarActionHandler { data -> data.action?.let { fragment.doAction(it) } }
            setToolbarData(model.toolbarData)

            val rightSidePadding =
                context.resources.getDimensionPixelSize(R.dimen.muci_ae_amount_text_right_offset)
            // Modes 0 and 1 set the start padding, modes 2 and 3 show the title text directly
            when (model.displayMode) {
                // Mode 0 removes the start padding, and mode 1 sets it to the amount-text offset;
                // modes outside 0 to 3 leave padding and text unchanged.
                0 -> setPaddingRelative(
                    0,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )

                1 -> setPaddingRelative(
                    rightSidePadding,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )

                2,
                3 -> binding.titleView.text = titleText
            }
        }

        // Any mode other than 2 or 3, including unknown values, subscribes to both keys.
        if (model.displayMode != 2 && model.displayMode != 3) {
            fragment.eventBus.channel("MAIN")
                .subscribe(fragment, this, channelKey)

            fragment.eventBus.channel("MAIN")
                .subscribe(fragment, this, SHOW_TITLE_KEY)
        }

        val gravity =
            if (model.displayMode == 3) {
                // Only mode 3 aligns the title to the start; every other mode centers it.
                Gravity.START or Gravity.CENTER_VERTICAL
            } else {
                Gravity.CENTER
            }

        (binding.titleView.layoutParams as? Toolbar.LayoutParams)?.gravity =
            gravity
    }

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    /**
     * Only MAIN events are handled. If channelKey ever equals SHOW_TITLE_KEY, the first branch
     * takes the event.
     */
    override fun onEvent(channelType: String, receiverKey: String, notification: String?) {
        when (channelType) {
            "MAIN" -> {
                when (receiverKey) {
                    channelKey -> {
                        if (notification != null) {
                            // Shows the title of the option whose value matches the new parameter
                            model.titleOptions?.find { it.value == notification }
                                ?.let { option ->
                                    titleText = MarkupParser.parser().parseMarkup(option.title)
                                    // If no option value matches, nothing changes; a match updates
                                    // titleText even while the title is hidden.
                                    binding.titleView.text =
                                        if (showTitle) titleText else null
                                }
                        } else {
                            // A null notification clears only the toolbar's own title, not
                            // titleView.
                            if (!binding.toolbar.title.isNullOrEmpty()) {
                                binding.toolbar.title = null
                            }
                        }
                    }

                    SHOW_TITLE_KEY -> {
                        // Any non-null notification turns the title on, and null turns it off,
                        // redrawing from the stored titleText.
                        showTitle = notification != null

                        binding.titleView.text =
                            if (showTitle) titleText else null
                    }
                }
            }
        }
    }


    companion object {
        private const val SHOW_TITLE_KEY = "SHOW_TITLE_KEY"
    }
}
