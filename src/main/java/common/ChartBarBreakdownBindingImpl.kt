/*
 * Data-binding class that copies a presenter's chart description into a chart view's content
 * description. setVariable stores the presenter and marks bit 0x1, invalidateAll marks 0x2, and
 * both request a rebind. executeBindings later takes the flags and clears them under the object
 * lock, then applies the single binding. Every flag update is synchronized on the binding, so a
 * flag set while executeBindings runs is kept for the next pass.
 */
package common

import support.ChartBarBreakdownBinding
import model.ChartDetail
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarBreakdownPresenter

public class ChartBarBreakdownBindingImpl : ChartBarBreakdownBinding {

    // dirty bits: 0x1 presenter, 0x2 everything
    private var pendingFlags: Long = -1
    /**
     * Maps a single view from root; bindings[0] is the chart handed to the superclass.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[0] as com.github.mikephil.charting.charts.BarChart?
            ) {
        chart.tag = null
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // The binding starts fully dirty so the first executeBindings fills in the chart.
            pendingFlags = 0x2L
        }
        requestRebind()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x2
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return pendingFlags != 0x0L
        }
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        run {
            // Only id 20, the presenter, is accepted; any other id returns false to report that
            // nothing was set.
            if (20 == variableId) {
                presenter = variable as AEChartBarBreakdownPresenter?
                synchronized(this) {
                    pendingFlags = pendingFlags or 0x1
                }
                notifyPropertyChanged(20)
                super.requestRebind()
            }
            else {
                return false
            }
        }
        return true
    }

    public override fun executeBindings() {
        var androidxDatabindingViewDataBindingSafeUnboxDescription: String? = null

        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = pendingFlags
            pendingFlags = 0
        }
        val analyticsContentSourceResultAndroid: AEAbstractPresenter<*>? = presenter

        // Either bit recomputes the description. A null presenter or null model leaves it null,
        // which clears the chart's content description. The model must be a ChartDetail or null,
        // otherwise the cast throws.
        if (dirtyFlags and 0x3L != 0L) {

            val analyticsContentDescription: ChartDetail? = if (analyticsContentSourceResultAndroid != null) {
                analyticsContentSourceResultAndroid.model as ChartDetail?
            } else {
                null
            }
            if (analyticsContentDescription != null) {
                androidxDatabindingViewDataBindingSafeUnboxDescription = analyticsContentDescription.description
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            chart.contentDescription = androidxDatabindingViewDataBindingSafeUnboxDescription
        }
    }

    /**
     * Always reports no change, so field callbacks never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean  {
        return false
    }

}
