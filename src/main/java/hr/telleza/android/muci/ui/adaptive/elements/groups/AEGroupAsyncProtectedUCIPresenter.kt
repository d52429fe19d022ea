package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import common.AdaptiveHost
import common.AsyncProtectedGroupElement
import common.GroupAsyncBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncProtectedPresenter
import hr.telleza.android.muci.R

/**
 * Implementation of [AEGroupAsyncProtectedPresenter] that uses [GroupAsyncBinding] for its layout
 */
internal class AEGroupAsyncProtectedUCIPresenter(
		host: AdaptiveHost,
		model: AsyncProtectedGroupElement,
		parent: ViewGroup
) : AEGroupAsyncProtectedPresenter(host, model, parent) {

	@JvmField
	var binding: GroupAsyncBinding

	init {
		// Inflated without attaching to parent, which only supplies layout params; the group view
		// is the inner container.
		binding = DataBindingUtil.inflate(LayoutInflater.from(host.context), R.layout.muci_ae_group_async_ucui, parent, false)
	}

	override fun getDataBinding(): ViewDataBinding = binding

	override fun getGroupView(): ViewGroup = binding.container

	override fun setLoading(loading: Boolean) {
		super.setLoading(loading)
		// INVISIBLE rather than GONE keeps the container's space while loading, so the layout does
		// not jump on completion. With showPlaceholder set, the placeholder keeps its current
		// visibility.
		if (loading) {
			binding.container.visibility = View.INVISIBLE
			if (!model.showPlaceholder) {
				binding.placeholder.visibility = View.VISIBLE
			}
		} else {
			binding.container.visibility = View.VISIBLE
			binding.placeholder.visibility = View.GONE
		}
	}
}
