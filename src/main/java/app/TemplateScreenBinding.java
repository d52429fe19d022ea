/*
 * Data-binding class for a screen built from toolbar, content, animated popup and separator views.
 * Concrete subclasses set its view model through setViewModel. inflate builds it through
 * ViewDataBinding.inflateInternal without attaching it to the parent.
 */
package app;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class TemplateScreenBinding extends ViewDataBinding {
	/**
	 * Set by subclass setViewModel implementations and read back by getViewModel.
	 */
	protected TemplateViewModel viewModel;
	private Space spacer;
	public final View separator;
	public final ToolbarTemplateBinding toolbar;
	public final AnimatedPopupTemplateBinding animatedPopup;
	public final ContentTemplateBinding content;

	protected TemplateScreenBinding(Object bindingComponent, View view, ContentTemplateBinding content, View separator, ToolbarTemplateBinding toolbar, AnimatedPopupTemplateBinding animatedPopup, Space spacer) {
		// The third argument is ViewDataBinding's count of local field observers, here none.
		super(bindingComponent, view, 0);
		this.content = content;
		this.separator = separator;
		this.toolbar = toolbar;
		this.animatedPopup = animatedPopup;
		this.spacer = spacer;
	}

	public abstract void setViewModel(TemplateViewModel viewModel);

	public final TemplateViewModel getViewModel() {
		return this.viewModel;
	}

	/**
	 * Passes false for attachToParent, so viewGroup only supplies layout parameters and the caller
	 * adds the root view itself.
	 */
	public static TemplateScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		DataBindingUtil.getDefaultComponent();
		// 2131558625 is the layout resource of this binding.
		return (TemplateScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_icon_picker, viewGroup, false, null);
	}
}
