/*
 * Shows a protected async group with the muci_ae_group_async_ucui layout. The binding is inflated
 * at construction, given to the base class through provideBinding, and its container is the group
 * view; onLoadingChanged toggles container and placeholder around the base handling.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AEFragment
import common.GroupAsyncBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncProtectedPresenter
import hr.telleza.android.muci.R
import support.AEGroupAsyncModel

/**
 * Implementation of [AEGroupAsyncProtectedPresenter] that uses [GroupAsyncBinding] for its layout
 */
internal class AEGroupAsyncProtectedUCIPresenter(
		host: AEFragment,
		model: AEGroupAsyncModel,
		parent: ViewGroup
) : AEGroupAsyncProtectedPresenter(host, model, parent) {

	@JvmField
	var binding: GroupAsyncBinding

	init {
		// attachToRoot is false, so parent only supplies layout parameters and the view is not
		// added to it here.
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
			// Base handling has already run; the container is INVISIBLE while loading, keeping its
			// layout space, and the placeholder is GONE afterwards, taking none.
			binding.container.visibility = View.VISIBLE
			binding.placeholder.visibility = View.GONE
		}
	}
}
