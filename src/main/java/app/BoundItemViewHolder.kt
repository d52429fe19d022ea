/*
 * Builds a view holder for ItemModel rows. create inflates R.layout.element_le_load_more through
 * DataBindingUtil, and the constructor keeps the typed binding while passing it to
 * BindingViewHolder with a null third argument.
 */
package app

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import hr.telleza.android.jimba.mUCI.sk.R
import model.ItemModel

class BoundItemViewHolder : BindingViewHolder<ItemModel> {
  public override val binding: ItemRowBinding

  public constructor(
    context: Context?,
    binding: ItemRowBinding,
  ) : super(context, binding, null) {
    this.binding = binding
  }

  public companion object {
    public fun create(context: Context?, parent: ViewGroup): BoundItemViewHolder {
      // attachToParent is false, so parent only supplies layout parameters and the view is not
      // added to it here.
      val binding: ItemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.element_le_load_more, parent, false) as ItemRowBinding
      return BoundItemViewHolder(context, binding)
    }
  }
}
