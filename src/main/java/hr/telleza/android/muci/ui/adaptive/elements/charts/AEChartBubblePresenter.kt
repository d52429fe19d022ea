package hr.telleza.android.muci.ui.adaptive.elements.charts

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import model.ChartBubbleData as BubbleChartData
import o.ChartBubbleItem as BubbleModel
import common.BubbleOverviewBinding
import common.BubbleSelectionContract
import model.ChartData
import app.AEFragment as PresenterHost
import support.ViewState as SelectionInfo
import hr.telleza.android.muci.R

/**
 * A presenter for a [BubbleModel] which contains bubble chart data.
 * Does not implement ChartEventListener.
 */
class AEChartBubblePresenter(host: PresenterHost, model: BubbleModel, parent: ViewGroup) : AEChartAbstractPresenter<BubbleModel>(host, model, parent), BubbleSelectionContract {

    /**
     * Names of the currently selected items
     */
    private val selected = mutableListOf<String>()

    /**
     * Starts as a no-op so the property is never null before a listener is set.
     */
    private var listener: (String, SelectionInfo) -> Unit = { s, _ ->  }

    override fun getName(): String {
        return model.key
    }

    override fun getSelection(): String? {
        return model.value
    }

    override fun setOnItemSelectedListener(listener: (String, SelectionInfo) -> Unit) {
        this.listener = listener
    }

    /**
     * Returns whether the current selection is allowed: always when there is no bubble data
     * or the chart is single select, otherwise only if at least one item is selected.
     * @return True if the selection is allowed, false otherwise
     */
    override fun isSelectionAllowed() : Boolean {
        val chartData = model.initialData as? BubbleChartData
        // Elvis binds tighter than ||, so a multi-select chart with nothing selected gives false,
        // and any other case gives true.
        return chartData?.multiSelect?.not() ?: true || selected.size > 0
    }


    /**
     * Binds the data to the bubble chart. The data is set on the chart only after an
     * OnGlobalLayoutListener sees that the chart has a non-zero measured size; the listener
     * then removes itself and marks the currently selected bubbles.
     *
     * @param data A data which should be shown on the screen.
     */
    override fun bindData(data: ChartData?) {

        val bubbleData = data as? BubbleChartData

        if (bubbleData != null) {

            val bubbleChart = binding.chart
            bubbleChart.onBubblePressedCallback = { name, isSelected -> updateSelection(name, isSelected) }

            /*
            * Add the items selected in the model
            * that are also available in the new data.
            * */
            val isSelected = model.value?.split(",") ?: mutableListOf()
            // Restores only names still present in the new items. For example, selection "a,x"
            // with items a and b restores [a].
            val possibleSelected = bubbleData.items.map { it.key }

            // intersect yields a set, so duplicate names in the stored selection collapse to one.
            selected.addAll(isSelected.intersect(possibleSelected).toList())

            bubbleChart.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (bubbleChart.measuredHeight > 0 && bubbleChart.measuredWidth > 0) {
                        // Removing itself makes this run only once, on the first layout with a
                        // non-zero size.
                        bubbleChart.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        bubbleChart.chartData = bubbleData
                        // This is the live list, so presses between bind and layout are also
                        // marked.
                        val items = selected
                        items.forEach { name ->
                            if (name.isNotEmpty()) {
                                bubbleChart.setBubbleSelected(name, true)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Return the root binding for this presenter
     *
     * @return Return the [ViewDataBinding] used as the root view
     */
    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override fun isSelectionRequired(): Boolean {
        return false
    }

    override fun sendEvent(shouldNotify: Boolean, notifyField: Array<String>?) {
        if (isVisible()) {
            // Posts the model name and the comma-joined selection on the "MAIN" channel.
            val eventChannel = fragment.eventBus.channel("MAIN")
            val menuFieldName = model.key

            eventChannel.broadcast(menuFieldName, model.value, notifyField)
        }
    }


    override var binding: BubbleOverviewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(host.context),
            R.layout.bubble_overview, parent,
            false) as BubbleOverviewBinding

    private fun updateSelection(name: String, isAddAction: Boolean) {
        val bubbleData = model.initialData as? BubbleChartData
        /*
        * In multi select mode the pressed bubble is added to
        * or removed from the selection, otherwise it replaces
        * the whole selection.
        */
        val multiSelection = bubbleData?.multiSelect ?: false
        // In single-select mode the pressed bubble becomes the selection even when the press
        // reports a deselect.
        if (multiSelection) {
            if (isAddAction) {
                selected.add(name)
            } else {
                // remove drops only the first matching name.
                selected.remove(name)
            }
        } else {
            selected.clear()
            selected.add(name)
        }

        /*
         * When done, apply selected items to model.
         */
        model.value = if (selected.size > 0) {
            // Uses the same comma separator that bind splits on, so [a, b] is stored as "a,b".
            selected.joinToString(",")
        } else {
            null
        }

        /*
        * Fetch data of current bubble chart data model
        * and execute an action defined over specific
        * bubble if one exists.
        */
        bubbleData?.let {
            // The bubble's action runs on every press, whether it selects or deselects.
            val bubble = bubbleData.items.find { it.key == name }
            bubble?.action?.let { action ->
                fragment.doAction(action)
            }
        }

        val fieldValues: Array<String>? = null
        // Passes no notify fields and shouldNotify false.
        sendEvent(false, fieldValues)
    }
}
