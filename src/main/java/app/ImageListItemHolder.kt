/*
 * Binds an ImageListItem into an image row. It sets the binding's item and sizes the image
 * container from the item's heightDp. Loading the image and the badge is deferred to a global
 * layout listener, so that work runs after the view has been laid out.
 */
package app

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class ImageListItemHolder(context: Context?, override val binding: ImageItemBinding, val listener: ActionListener) : BindingViewHolder<ActionListener>(context, binding, listener) {

    companion object {
        @JvmStatic
        fun create(context: Context? , listener: ActionListener , parent: ViewGroup): ImageListItemHolder {
            val viewBinding = ImageItemBinding.inflate(LayoutInflater.from(context), parent)
            return ImageListItemHolder(context, viewBinding, listener)
        }
    }

    override fun viewBinding(): ViewDataBinding {

       return binding

    }

    override fun bind(filter: ListItem?, i: Int) {
        val item = filter as ImageListItem?
        super.bind(item, i)
        binding.setItem(item)
        with(binding.imageContainer!!) {
            ViewInsets.applyInsets(this, ABOVE = true)
            // heightDp is truncated to an Int before the dp-to-pixel conversion, so 120.7 dp at
            // density 2 gives 240 px. A null item or a null height falls back to WRAP_CONTENT.
            val h = item?.heightDp?.let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, it.toInt().toFloat(),
                    this.context.resources.displayMetrics
                ).toInt()
            } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            this.layoutParams.height = h
            // Reassigning layoutParams makes the view request a new layout with the changed
            // height.
            layoutParams = this.layoutParams
        }
        val imageView = binding.imageView as View
        imageView.viewTreeObserver.addOnGlobalLayoutListener(
            ImageListItemLayoutListener(
                imageView,
                item,
                this
            )
        )
    }
}
