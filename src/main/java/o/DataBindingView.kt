package o

import androidx.databinding.DataBindingComponent
import android.view.View

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewPresenter

class DataBindingView : ChartBarOverviewBinding {

	// Bit 1: presenter changed, bit 2: everything invalidated.
	private var dirtyFlags: Long = -1

	constructor(bindingComponent: DataBindingComponent, root: View): this(bindingComponent, root, collectViews(bindingComponent, root, 1, null, null))
	private constructor(bindingComponent: DataBindingComponent, root: View, views: Array<Any?>) : super(bindingComponent, root, views[0] as ChartOverviewView?) {
		chartView.tag = null
		root.setTag(R.id.dataBinding, this)
		synchronized(this) {
			// Start fully dirty so the first rebind sets the label even before a presenter is
			// bound.
			dirtyFlags = 2
		}
		scheduleRebind()
	}

    override fun invalidateAllBindings() {
		synchronized(this) {
			dirtyFlags = 2
		}
		scheduleRebind()
	}

    override fun hasPendingChanges(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true
			}
			return false
		}
	}

    override fun bindVariable(variableId: Int, value: Any?): Boolean {
		var handled = false
		// 20 is the id of the presenter variable.
		if (20 == variableId) {
			presenter = value as AEChartBarOverviewPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyVariableChanged(20)
			super.scheduleRebind()
			handled = true
		}
		return handled
	}

	public override fun onBoundFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun applyBindings() {
		var dirty = 0L
		synchronized(this) {
			dirty = dirtyFlags
			// Flags are read and cleared together under the lock, so a change arriving during
			// binding marks the view dirty again for another pass.
			dirtyFlags = 0
		}
		val currentPresenter: AEAbstractPresenter? = presenter
		// Mask 3 rebinds on either a presenter change or full invalidation; otherwise chartView is
		// left untouched.
		val label = if (dirty and 3L != 0L) {
			val model: ElementModel? = currentPresenter?.model as BarOverviewModel?
			model?.label
		} else {
			null
		}
		if (dirty and 3L != 0L) {
			bindText(chartView, label)
		}
	}
}
