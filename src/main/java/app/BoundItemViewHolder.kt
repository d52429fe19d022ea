package app

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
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
      // The parent supplies layout params only; false leaves attaching to the caller. The cast
      // fails if the layout binds to another type.
      val binding: ItemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558549, parent, false) as ItemRowBinding
      return BoundItemViewHolder(context, binding)
    }
  }
}
