package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSectionBinding extends ViewDataBinding {
	protected ItemModel item;
	public final TextView parser;
	public final SearchResultView searchResult;

	private ItemHeaderView visibility;
	private ItemSectionView enabled;
	private ItemSectionView enabled1;

	protected ItemSectionBinding(Object _bindingComponent, View _root, ItemHeaderView visibility,
			ItemSectionView enabled, TextView parser, SearchResultView searchResult,
			ItemSectionView enabled1) {
		// A local field count of zero means this binding watches no observable fields.
		super(_bindingComponent, _root, 0);
		this.visibility = visibility;
		this.enabled = enabled;
		this.parser = parser;
		this.searchResult = searchResult;
		this.enabled1 = enabled1;
	}

	/**
	 * Each subclass decides how the given item is applied to the views.
	 */
	public abstract void bind(ItemModel item);
}
