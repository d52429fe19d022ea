/*
 * Shows a public async group with the muci_ae_group_async_ucui layout. The binding, inflated at
 * construction, reaches the base class via provideBinding, its container serves as the group view,
 * and onLoadingChanged switches container and placeholder visibility after the base handling.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AEFragment
import common.GroupAsyncBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPublicPresenter
import hr.telleza.android.muci.R
import support.AEGroupAsyncModel

/**
 * Implementation of [AEGroupAsyncPublicPresenter] that uses [GroupAsyncBinding] for its layout
 */
internal class AEGroupAsyncPublicUCIPresenter(
		host: AEFragment,
		model: AEGroupAsyncModel,
		parent: ViewGroup
) : AEGroupAsyncPublicPresenter(host, model, parent) {

	@JvmField
	var binding: GroupAsyncBinding

	init {
		// With attachToRoot false, parent only provides layout parameters; the view is not
		// attached to it here.
		binding = DataBindingUtil.inflate(LayoutInflater.from(host.context), R.layout.muci_ae_group_async_ucui, parent, false)
	}

	override fun provideBinding(): ViewDataBinding = binding

	override val groupView: ViewGroup get() = binding.container

	override fun onLoadingChanged(loading: Boolean) {
		super.onLoadingChanged(loading)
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
