/*
 * Binds an AEChartBarOverviewPresenter's model label into the chart's label view through data
 * binding. Changes are recorded as bits in dirtyFlags under a lock on this object, and each change
 * is followed by a rebind request. executeBindings then takes and clears those bits and writes the
 * label only when bit 1 or bit 2 is set.
 */
package o

import common.BarOverviewBinding
import androidx.databinding.DataBindingComponent
import android.view.View

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewPresenter

class DataBindingView : BarOverviewBinding {

	// Bit 1: presenter changed, bit 2: everything invalidated.
	private var dirtyFlags: Long = -1

	/**
	 * mapBindings is asked for one view, which the private constructor casts to ChartOverviewView.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null))
	private constructor(bindingComponent: DataBindingComponent?, root: View, views: Array<Any?>) : super(bindingComponent, root, views[0] as ChartOverviewView) {
		chart.tag = null
		root.setTag(R.id.dataBinding, this)
		synchronized(this) {
			// Setting the full-invalidation bit makes the first executeBindings pass write the
			// label.
			dirtyFlags = 2
		}
		requestRebind()
	}

    override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2
		}
		requestRebind()
	}

    override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			// Any remaining bit, from setVariable or invalidation, counts as a pending binding.
			if (dirtyFlags != 0L) {
				return true
			}
			return false
		}
	}

    /**
     * Returns true only for variable id 20; any other id is ignored and reported as unhandled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
		var handled = false
		// 20 is the id of the presenter variable.
		if (20 == variableId) {
			presenter = value as AEChartBarOverviewPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(20)
			super.requestRebind()
			handled = true
		}
		return handled
	}

	public override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun executeBindings() {
		var dirty = 0L
		synchronized(this) {
			// Flags are copied and cleared under the lock, so a change made while binding sets new
			// bits and triggers another pass.
			dirty = dirtyFlags
			dirtyFlags = 0
		}
		val currentPresenter: AEAbstractPresenter<*>? = presenter
		// Mask 3 rebinds on either a presenter change or full invalidation; otherwise the chart is
		// left untouched.
		val label = if (dirty and 3L != 0L) {
			// A null presenter or model yields a null label, which is still passed to bindText.
			val model: ChartBarOverviewItem? = currentPresenter?.model as ChartBarOverviewItem?
			model?.label
		} else {
			null
		}
		if (dirty and 3L != 0L) {
			bindText(chart.labelView, label)
		}
	}
}
