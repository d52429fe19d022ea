/*
 * Shows an async group with the muci_ae_group_async_ucui layout. Its binding is inflated at
 * construction and exposed through provideBinding, the container serves as the group view, and
 * onLoadingChanged sets container and placeholder visibility after the base handling.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AEFragment
import common.GroupAsyncBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter
import hr.telleza.android.muci.R
import support.AEGroupAsyncModel

/**
 * Implementation of [AEGroupAsyncPresenter] that uses [GroupAsyncBinding] for its layout
 */
internal class AEGroupAsyncUCIPresenter(
		host: AEFragment,
		model: AEGroupAsyncModel,
		parent: ViewGroup
) : AEGroupAsyncPresenter(host, model, parent) {

	@JvmField
	var binding: GroupAsyncBinding

	init {
		// attachToRoot is false: parent supplies only layout parameters and gets no child here.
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
			// After loading the container shows again and the placeholder is GONE, so it takes no
			// layout space.
			binding.container.visibility = View.VISIBLE
			binding.placeholder.visibility = View.GONE
		}
	}
}
